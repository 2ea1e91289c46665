/*
 * View contract for roaming brand search results, exposing the hosting FragmentActivity through
 * getActivity.
 */
package com.evnevo.afs.module.more.contract;

import android.app.Activity;

import com.evnevo.afs.module.more.bean.RoamingBrandSearchData;

import java.util.List;

import app.mvp.PresenterView;

public interface RoamingBrandSearchView extends PresenterView<List<RoamingBrandSearchData>> {
    androidx.fragment.app.FragmentActivity getActivity();
}
