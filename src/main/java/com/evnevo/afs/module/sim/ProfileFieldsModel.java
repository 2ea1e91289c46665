/*
 * Presenter for a profile page. At construction it copies the logged-in user's first and last
 * name, email and mobile number into observable fields, and it exposes the user's login token.
 */
package com.evnevo.afs.module.sim;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.evnevo.afs.module.cart.model.MbLoginResponse;
import com.evnevo.afs.module.cart.model.Profile;

import account.LoginChecker;
import app.mvp.BasePresenter;

public class ProfileFieldsModel extends BasePresenter<Object, RefreshView> {
  public ObservableField<String> firstName;
  public ObservableField<String> lastName;
  public ObservableField<String> email;
  public ObservableField<String> mobileNumber;

  public ProfileFieldsModel(Context context, RefreshView view) {
    super(view);
    context.getResources();
    // Expects a current user with a profile here, unlike getIdentityToken, which allows a null
    // user.
    Profile profile = LoginChecker.getCurrentUser().profile;
    firstName = new ObservableField<>(profile.firstName);
    lastName = new ObservableField<>(profile.lastName);
    email = new ObservableField<>(profile.email);
    // The mobile text is the prefix and the number joined by one space.
    mobileNumber = new ObservableField<>(profile.mobilePrefix + " " + profile.mobile);
    new ObservableField<>("");
  }

  /** The member's MoneyBack login token (the logout request is sent with it); null when absent. */
  public String getIdentityToken() {
    MbLoginResponse user = LoginChecker.getCurrentUser();
    // Returns null when there is no current user or no token object; otherwise it returns the
    // inner loginToken string.
    return user == null || user.loginToken == null ? null : user.loginToken.loginToken;
  }

  public boolean hasIdentityToken() {
    // An empty token counts as absent, the same as null.
    return !android.text.TextUtils.isEmpty(getIdentityToken());
  }
}
