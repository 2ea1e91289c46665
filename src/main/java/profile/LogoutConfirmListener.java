/*
 * Answers the logout confirmation popup: confirming sends a logout request with the presenter's
 * identity token, and cancelling does nothing.
 */
package profile;

import app.base.fragment.FragmentContext;

import app.ui2.ConfirmPopup;

import com.evnevo.afs.module.sim.PointsRefreshCallback;
import com.evnevo.afs.module.sim.ProfileFieldsModel;
import com.evnevo.afs.net.ApiManage;

public class LogoutConfirmListener implements ConfirmPopup.PopupListener {

  public final ProductFragment fragment;

  public LogoutConfirmListener(ProductFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onConfirm() {
    FragmentContext fragmentcontext = fragment;
    // ProfileFieldsModel is the type ProductFragment.createPresenter builds, and the presenter
    // fills both callback arguments.
    final ProfileFieldsModel presenter = (ProfileFieldsModel) fragmentcontext.presenter;
    // Without a token no request is sent, so confirming has no effect.
    if(presenter.hasIdentityToken()) {
      String identityToken = presenter.getIdentityToken();
      ApiManage.getInstance().mbLogout(identityToken, new PointsRefreshCallback(presenter, presenter));
    }
  }

  @Override
  public void onCancel() {
  }

}
