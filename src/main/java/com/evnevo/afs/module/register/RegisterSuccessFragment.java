/*
 * Shows a post-registration success screen with no top bar and three tappable views. Each view
 * gets a SuccessClickListener with its own action code. The presenter carries no logic of its own.
 */
package com.evnevo.afs.module.register;

import android.os.Bundle;

import app.mvp.BasePresenter;
import app.databinding.RegisterSuccessBindingBase;
import app.ui.BaseFragment;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;

public class RegisterSuccessFragment extends BaseFragment implements RegisterSuccessView {
    public static final int DEFAULT_ID = 0;

    @Override
    public BasePresenter createPresenter() {
        getHostActivity();
        return new RegisterSuccessPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_success;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.None;
    }

    /**
     * Codes: 0 is the close icon, 1 is the link button and 2 is the "do it later" text.
     * SuccessClickListener acts on each code.
     */
    @Override
    public void setListeners() {
        ((RegisterSuccessBindingBase) binding).ivClose.setOnClickListener(new SuccessClickListener(this, 0));
        ((RegisterSuccessBindingBase) binding).btnLinkMb.setOnClickListener(new SuccessClickListener(this, 1));
        ((RegisterSuccessBindingBase) binding).tvDoItLater.setOnClickListener(new SuccessClickListener(this, 2));
    }

    @Override
    public void initViews(Bundle bundle) {

    }

    @Override
    public void bindViews(Bundle bundle) {

    }

    @Override
    public void onSuccess(Object object) {
    }

    /**
     * Calls super first, then refresh.
     */
    @Override
    public void reloadData() {
        super.reloadData();
        refresh();
    }
}
