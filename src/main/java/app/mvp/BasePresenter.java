package app.mvp;

import androidx.databinding.ObservableBoolean;

import com.evnevo.afs.net.ApiClient;

import java.lang.ref.WeakReference;

import account.LoginChecker;

import presenter.CorePresenter;

public abstract class BasePresenter<VM, V extends PresenterView<VM>> extends CorePresenter<V> {
  /**
   * These flags are read from LoginChecker once, when the class loads, and are shared by all
   * presenters.
   */
  public static ObservableBoolean loggedIn = new ObservableBoolean(LoginChecker.isLoggedIn());
  public static ObservableBoolean registered = new ObservableBoolean(LoginChecker.isRegistered());
  public static ObservableBoolean verified = new ObservableBoolean(LoginChecker.isVerified());
  public static ObservableBoolean simExpired = new ObservableBoolean(LoginChecker.isExpired());
  public static ObservableBoolean loginRequired = new ObservableBoolean(!LoginChecker.isLoggedIn());
  // Hides Home's buy-SIM cards while set.
  public static ObservableBoolean hideCards = new ObservableBoolean();
  // The same flags under the other names callers use: registering sets registerSuccess with
  // LoginChecker.setLoggedIn(true), the logouts set loadingFlag / isLoginPending with
  // setLoggedIn(false).
  public static ObservableBoolean loadingFlag = loggedIn;
  public static ObservableBoolean isLoginPending = loggedIn;
  public static ObservableBoolean registerSuccess = loggedIn;
  public static ObservableBoolean isSimExpired = simExpired;
  // (bind2) read as SimStatus.loading / SimStatus.simRegistered by SimPlanListBinding.
  public static ObservableBoolean loading = loadingFlag;
  public static ObservableBoolean simRegistered = registered;


  public BasePresenter(V view) {
    super(view);
  }

  @Override
  public void detach() {
    // The view must be read before viewRef is cleared, so tagged API calls are cancelled first.
    ApiClient.getApiClient().cancelTag(this.getView());
    if (this.viewRef != null) {
      ((WeakReference) this.viewRef).clear();
      this.viewRef = null;

    }
  }
}
