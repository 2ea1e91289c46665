package com.evnevo.afs.module.register;

import com.evnevo.afs.module.register.model.RegisterInfo;
import app.mvp.PresenterView;

/**
 * The view of the SIM registration screen
 */
public interface RegisterView extends PresenterView<RegisterInfo> {

    /**
     * Notify the view to go to next screen when the registration complete
     */
    void onRegisterSuccess();

    /**
     * Display error message when the registration have error
     * @param errorMessage the error message from the API call
     */
    void showError(String errorMessage);

    /** The registration data came back (RegisterInfo). */
    default void onSuccess(Object data) {
    }

    /** The registration request ended, whatever its outcome. */
    default void onRequestFinished() {
    }
}
