/*
 * Presenter that only ties the success view to BasePresenter, with no logic of its own.
 */
package com.evnevo.afs.module.register;

import app.mvp.BasePresenter;

public class RegisterSuccessPresenter extends BasePresenter<Object, RegisterSuccessView> {
    public RegisterSuccessPresenter(RegisterSuccessView iView) {
        super(iView);
    }
}
