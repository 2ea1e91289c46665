package com.evnevo.afs.module.register;

import app.mvp.PresenterView;

/**
 * View contract for the success screen, typed with Object data.
 */
public interface RegisterSuccessView extends PresenterView<Object> {

    /** The page's data came back. */
    default void onSuccess(Object data) {
    }
}
