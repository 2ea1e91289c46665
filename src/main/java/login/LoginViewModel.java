/*
 * Holds the login form's fields as observable values that a data-binding layout can read and
 * write; LoginApiCallback reaches the login view through this presenter.
 */
package login;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.mvp.BasePresenter;

/**
 * The MoneyBack login form (fragment_moneyback_login's view model): the login id (8-digit mobile
 * number or e-mail) and the password typed into the form, and the "remember me" box, which the
 * login request sends as allowAutoLogin.
 */
public class LoginViewModel extends BasePresenter<Object, MemberLoginView> {

    public ObservableField<String> loginId = new ObservableField<>();

    public ObservableField<String> password = new ObservableField<>();

    /**
     * Starts at FALSE so the box reads as unchecked rather than null; loginId and password start
     * as null.
     */
    public ObservableField<Boolean> allowAutoLogin = new ObservableField<>(Boolean.FALSE);

    public LoginViewModel(Context context, MemberLoginView view) {
        super(view);
    }
}
