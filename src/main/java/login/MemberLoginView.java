/*
 * Implemented by the login page; LoginApiCallback calls these on success and on failure, with the
 * failure carrying the server's message.
 */
package login;

import com.evnevo.afs.module.cart.model.MbLoginResponse;

import app.mvp.PresenterView;

/**
 * The MoneyBack member login page: told whether the login request went through.
 */
public interface MemberLoginView extends PresenterView<Object> {

    void onLoginSuccess(MbLoginResponse data);

    void onLoginFailed(String errorMessage);
}
