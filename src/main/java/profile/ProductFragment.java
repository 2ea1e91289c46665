/*
 * Shows the profile screen: it binds a ProfileFieldsModel presenter to the layout, loads the
 * account icon from stored JSON, and wires a pop-back listener and a logout listener. When
 * RefreshView reports refreshed points, it pops back, clears the login, and posts a reload event
 * and a mode event carrying DEFAULT_MODE.
 */
package profile;

import android.os.Bundle;

import app.databinding.SimInfoBinding;
import app.travel.model.IntValueHolder4;
import app.travel.model.ReloadEvent;
import app.ui.BaseFragment;

import config.ConfigStore;
import image.GlideLoader;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.google.gson.Gson;
import com.evnevo.afs.module.home.model.AccountInfo;
import com.evnevo.afs.module.sim.ProfileFieldsModel;
import com.evnevo.afs.module.sim.RefreshView;

import app.mvp.BasePresenter;

import account.LoginChecker;

public class ProductFragment extends BaseFragment implements RefreshView {

  /**
   * Given to ProfileClickListener, this value selects the pop-back branch, and it is also the
   * value posted after logout.
   */
  public static final int DEFAULT_MODE = 0;

  @Override
  public TopBarType getTopBarType() {
    return TopBarType.None;
  }

  @Override
  public void onPointsRefreshed() {
    popBack();
    LoginChecker.clearLogin();
    postEvent(new ReloadEvent());
    postEvent(new IntValueHolder4(DEFAULT_MODE));
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_profile;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
  }

  @Override
  public void onEvent(Object event) {
  }

  /**
   * <p>
   * Binds the presenter and loads the account icon from the stored account info.
   * </p>
   */
  @Override
  public void onViewCreated(Bundle savedInstanceState) {
    ProfileFieldsModel pm = (ProfileFieldsModel) this.presenter;
    ((SimInfoBinding) binding).setSimInfo(pm);
    // With nothing stored, the default "{}" parses to an AccountInfo with unset fields, so ai is
    // not null below.
    String accountInfo = ConfigStore.getString("ACCOUNT_AND_POINTS", "{}");
    Gson gson = new Gson();
    AccountInfo ai = gson.fromJson(accountInfo, AccountInfo.class);
    GlideLoader.loadImage(((SimInfoBinding) binding).iconRight, R.drawable.ic_moneyback, ai.getIcon());
  }

  /**
   * Mode 0 on the left icon pops back, and mode 1 on the title opens the logout popup.
   */
  @Override
  public void bindListeners() {
    ((SimInfoBinding) binding).iconLeft.setOnClickListener(new ProfileClickListener(this, DEFAULT_MODE));
    ((SimInfoBinding) binding).title.setOnClickListener(new ProfileClickListener(this, 1));
  }

  @Override
  public void reloadData() {
    super.reloadData();
    refresh();
  }

  public static BaseFragment newInstance() {
    ProductFragment fragment = new ProductFragment();
    Bundle bundle = new Bundle();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public BasePresenter createPresenter() {
    return new ProfileFieldsModel(getHostContext(), this);
  }

}
