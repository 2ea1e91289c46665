/*
 * Receives the result of the SIM registration request sent by RegisterClickListener and passes it
 * on to the presenter's view. Success calls onRegisterSuccess, and failure runs the base handling
 * first and then shows the message. Both steps do nothing when the presenter has no view.
 */
package com.evnevo.afs.module.register;

import com.evnevo.afs.net.AutoLoadingApiCallback;
import app.mvp.BasePresenter;

/**
 * The implement of the API call to register the SIM
 */
public class RegisterApiCallback extends AutoLoadingApiCallback {

    public final RegisterContract$IPresenter presenter;

    /**
     * Default Constructor
     *
     * @param presenter the register presenter referenced by the callback
     * @param basePresenter the base register presenter referenced by the super callback
     */
    public RegisterApiCallback(RegisterContract$IPresenter presenter,
                               BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    /**
     * Get the fail mode
     *
     * @return 2
     */
    @Override
    public int failMode() {
        return 2;
    }

    /**
     * Notify the view to go to next screen when the registration complete
     *
     * @param data the response data
     */
    @Override
    public void onSuccess(Object data) {
        RegisterView view = presenter.getView();
        // The view is fetched from the presenter on every call and may be null, so it is checked
        // before use.
        if (null != view) {
            view.onRegisterSuccess();
        }
    }

    /**
     * Display error message when the registration have error
     *
     * @param error the error code
     * @param message the error message
     */
    @Override
    public void handleFailByChild(String error, String message) {
        // The base failure handling always runs, even when there is no view to show the message
        // on.
        super.handleFailByChild(error, message);
        RegisterView view = presenter.getView();
        if (null != view) {
            view.showError(message);
        }
    }
}
