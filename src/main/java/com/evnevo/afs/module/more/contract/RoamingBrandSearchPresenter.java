/*
 * Presenter for roaming brand search that holds one selected tariff and a tariff list, which
 * starts empty. load starts a new thread for each call, running a DispatchTask built from this
 * presenter and the given arguments.
 */
package com.evnevo.afs.module.more.contract;

import com.evnevo.afs.module.more.bean.RoamingBrandSearchData;
import com.evnevo.afs.module.more.bean.RoamingVoiceTariff;

import java.util.ArrayList;
import java.util.List;

import dispatch.DispatchTask;
import app.mvp.BasePresenter;

public class RoamingBrandSearchPresenter extends BasePresenter<List<RoamingBrandSearchData>, RoamingBrandSearchView> {
    public final static int defaultValue = 0;
    public RoamingVoiceTariff roamingVoiceTariff;
    public List<RoamingVoiceTariff> roamingVoiceTariffs = new ArrayList<>();

    public RoamingBrandSearchPresenter(RoamingBrandSearchView view) {
        super(view);
    }

    public void load(Object... objects) {
        // Each call gets its own thread, so overlapping calls run at the same time against the
        // same presenter fields.
        Thread thread = new Thread(new DispatchTask(this, objects));
        thread.start();
    }
}
