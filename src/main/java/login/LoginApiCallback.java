/*
 * Turns the login request's response into a call on the login view held by the LoginViewModel; a
 * result that arrives after the view is gone is dropped.
 */
package login;

import com.evnevo.afs.module.cart.model.MbLoginResponse;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

/**
 * The MoneyBack login request's answer: the login page is told it went through (with the
 * member's login response) or why not (the server's message).
 */
public class LoginApiCallback extends AutoLoadingApiCallback {

    public final LoginViewModel presenter;

    public LoginApiCallback(LoginViewModel presenter, BasePresenter base) {
        super(base);
        this.presenter = presenter;
    }

    @Override
    public int failMode() {
        return FAIL_MODE_PARENT_PART;
    }

    @Override
    public void onSuccess(Object object) {
        // With raw types the response arrives as an Object; its data is cast to the login response
        // type, and a null response is skipped.
        ApiResponse response = (ApiResponse) object;
        MemberLoginView view = presenter.getView();
        if (view != null && response != null) {
            view.onLoginSuccess((MbLoginResponse) response.getData());
        }
    }

    @Override
    public void handleFailByChild(String code, String message) {
        // The base failure handling runs before the view is told.
        super.handleFailByChild(code, message);
        MemberLoginView view = presenter.getView();
        if (view != null) {
            view.onLoginFailed(message);
        }
    }
}
