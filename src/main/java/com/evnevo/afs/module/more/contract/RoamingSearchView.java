/*
 * View contract for roaming search results. getActivity supplies the assets that
 * RoamingSearchPresenter reads during construction.
 */
package com.evnevo.afs.module.more.contract;

import android.app.Activity;

import com.evnevo.afs.module.more.bean.RoamingSearchData;

import java.util.List;

import app.mvp.PresenterView;

public interface RoamingSearchView extends PresenterView<List<RoamingSearchData>> {
    androidx.fragment.app.FragmentActivity getActivity();
}
