/*
 * View contract for local-and-roaming data. getActivity supplies the assets and UI thread that
 * LocalAndRoamingLoader uses.
 */
package com.evnevo.afs.module.more.contract;

import androidx.fragment.app.FragmentActivity;

import com.evnevo.afs.module.more.bean.LocalAndRoamingBean;

import app.mvp.PresenterView;

public interface LocalAndRoamingView extends PresenterView<LocalAndRoamingBean> {
    FragmentActivity getActivity();
}
