/*
 * Presenter that keeps the parsed local-and-roaming bean, written by LocalAndRoamingLoader and
 * read back for display, plus a bindable loading flag starting true.
 */
package com.evnevo.afs.module.more.contract;

import androidx.databinding.ObservableBoolean;

import com.evnevo.afs.module.more.bean.LocalAndRoamingBean;

import app.mvp.BasePresenter;

public class LocalAndRoamingPresenter extends BasePresenter<LocalAndRoamingBean, LocalAndRoamingView> {

    public ObservableBoolean loading = new ObservableBoolean(true);

    public LocalAndRoamingBean localAndRoaming;

    public LocalAndRoamingPresenter(LocalAndRoamingView view) {
        super(view);
    }

}
