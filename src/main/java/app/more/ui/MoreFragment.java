/*
 * Builds the More menu screen. The login state picks between a member header and a login footer.
 * Each menu row, the avatar, the register and login buttons and the icon get a
 * MoreItemClickListener whose action number selects what a tap does. initData and updateLoginViews
 * start server requests through ApiManage, with callbacks built from the presenter.
 * showMbPointBalance puts a result into the header, and showBuyAndRegList turns one into a new
 * activity. initListener also subscribes MoreEventConsumer to HomeFragment and ReloadEvent on the
 * shared EventBus.
 */
package app.more.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.BaseFragment;
import bus.EventBus;
import app.databinding.MoreBinding;
import app.travel.model.HomeFragment;
import app.travel.model.ReloadEvent;
import image.GlideLoader;
import app.mvp.BasePresenter;
import account.LoginChecker;
import app.web.BaseWebFragment;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.cart.model.MbLoginResponse;
import com.evnevo.afs.module.more.BuyAndRegisterActivity;
import com.evnevo.afs.module.more.bean.BuyAndReg;
import com.evnevo.afs.module.more.contract.MoreContract$IPresenter;
import com.evnevo.afs.module.more.contract.MoreView;
import com.evnevo.afs.module.more.contract.NotificationStatusCallback;
import com.evnevo.afs.module.more.contract.MbPointBalanceCallback;
import com.evnevo.afs.net.ApiManage;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends BaseFragment implements MoreView {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MoreContract$IPresenter presenter = (MoreContract$IPresenter) this.presenter;
        // Requests the push-notification switch state; the request gets the presenter's view, and
        // the presenter fills both arguments of NotificationStatusCallback.
        ApiManage.getInstance().getPushSwitch(presenter.getView(), new NotificationStatusCallback(presenter, presenter));
    }

    /**
     * The root layout and the header panel get the same presenter, so bindings in either read one
     * shared state, such as the statusText that showMbPointBalance sets.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        ((MoreBinding) this.binding).setPresenter((MoreContract$IPresenter) super.presenter);
        ((MoreBinding) this.binding).headerPanel.setPresenter((MoreContract$IPresenter) super.presenter);
    }

    /**
     * The action numbers 0 to 12 match the cases in MoreItemClickListener. For example, cardItem
     * gets 5, which requests the buy-and-register list, and the avatar gets 12, which falls to the
     * default case and pushes ProductFragment.
     */
    @Override
    public void initListener() {
        ((MoreBinding) this.binding).accountItem.setOnClickListener(new MoreItemClickListener(this, 0));
        ((MoreBinding) this.binding).helpItem.setOnClickListener(new MoreItemClickListener(this, 4));
        ((MoreBinding) this.binding).cardItem.setOnClickListener(new MoreItemClickListener(this, 5));
        ((MoreBinding) this.binding).historyItem.setOnClickListener(new MoreItemClickListener(this, 6));
        ((MoreBinding) this.binding).logoutItem.setOnClickListener(new MoreItemClickListener(this, 7));
        ((MoreBinding) this.binding).aboutItem.setOnClickListener(new MoreItemClickListener(this, 8));
        ((MoreBinding) this.binding).feedbackItem.setOnClickListener(new MoreItemClickListener(this, 9));
        ((MoreBinding) this.binding).rewardItem.setOnClickListener(new MoreItemClickListener(this, 10));
        ((MoreBinding) this.binding).settingItem.setOnClickListener(new MoreItemClickListener(this, 11));
        ((MoreBinding) this.binding).headerPanel.avatar.setOnClickListener(new MoreItemClickListener(this, 12));
        ((MoreBinding) this.binding).footerPanel.registerButton.setOnClickListener(new MoreItemClickListener(this, 1));
        // Sets the header or footer visibility for the current login state before the remaining
        // listeners are wired, and if logged in it also starts the profile request.
        updateLoginViews();
        ((MoreBinding) this.binding).headerPanel.loginButton.setOnClickListener(new MoreItemClickListener(this, 2));
        ((MoreBinding) this.binding).iconImage.setOnClickListener(new MoreItemClickListener(this, 3));
        EventBus eventBus = EventBus.INSTANCE;
        // Both consumers are registered each time initListener runs; the base disposes them
        // with the view.
        busSubscriptions.add(eventBus.register(HomeFragment.class, new MoreEventConsumer(this, 0)));
        busSubscriptions.add(eventBus.register(ReloadEvent.class, new MoreEventConsumer(this, 1)));
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter gets the context and this fragment as its view; every cast to
        // MoreContract$IPresenter in this class and in MoreItemClickListener relies on this being
        // the presenter type.
        return new MoreContract$IPresenter(getContext(), this);
    }

    @Override
    public void loadPending() {
        // Runs the base behaviour first, then reapplies the login-state visibility (re-requesting
        // the profile when logged in) and hides the progress dialog.
        super.loadPending();
        updateLoginViews();
        hideDialogProgress();
    }

    // Shows the member header when logged in (and loads the profile), otherwise the login footer.
    public final void updateLoginViews() {
        if (LoginChecker.isLoggedIn()) {
            ((MoreBinding) this.binding).headerPanel.getRoot().setVisibility(View.VISIBLE);
            ((MoreBinding) this.binding).footerPanel.getRoot().setVisibility(View.GONE);
            MoreContract$IPresenter presenter = (MoreContract$IPresenter) this.presenter;
            // Each call to updateLoginViews while logged in sends a new profile request;
            // MbPointBalanceCallback receives the result.
            ApiManage.getInstance().getMbUserProfile(presenter.getView(), new MbPointBalanceCallback(presenter, presenter));
        } else {
            ((MoreBinding) this.binding).headerPanel.getRoot().setVisibility(View.GONE);
            ((MoreBinding) this.binding).footerPanel.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pushes a BaseWebFragment whose arguments carry the url, with back_enable and margin_enable
     * true and clip false. A null title leaves the "title" key absent. For example,
     * MoreItemClickListener action 6 in English passes SIM_FQA_En.html with the FAQ string as the
     * title.
     */
    public final void openWebPage(String url, String title) {
        BaseWebFragment baseWebFragment = new BaseWebFragment();
        Bundle bundle = new Bundle();
        if (title != null) {
            bundle.putString("title", title);
        }
        bundle.putString("url", url);
        bundle.putBoolean("back_enable", true);
        bundle.putBoolean("margin_enable", true);
        bundle.putBoolean("clip", false);
        baseWebFragment.setArguments(bundle);
        pushFragment(baseWebFragment);
    }

    @Override
    public void showMbPointBalance(String balance) {
        // A null balance changes nothing: the status text and the avatar keep their current state.
        if (balance != null) {
            ((MoreContract$IPresenter) this.presenter).statusText.set(balance);
            // Expects a stored login response whenever a balance arrives, since its profile image
            // is read below without a null check.
            MbLoginResponse loginResponse = LoginChecker.getLoginResponse();
            Activity activity = getHostActivity();
            // Skips the avatar load when the host activity is missing, finishing or destroyed.
            // Otherwise it passes the ic_moneyback drawable together with the profile image URL.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                GlideLoader.load(((MoreBinding) this.binding).headerPanel.avatar, R.drawable.ic_moneyback, loginResponse.profile.profileImage);
            }
        }
    }

    @Override
    public void showBuyAndRegList(List<BuyAndReg.ListBean> list) {
        // Collects one YouTube link per entry in list order; two entries, for example, give a
        // two-element "links" extra. An empty list still starts BuyAndRegisterActivity, with an
        // empty list.
        ArrayList<String> arrayList = new ArrayList<>(list.size());
        for (BuyAndReg.ListBean listBean : list) {
            arrayList.add(listBean.getYoutubeLink());
        }
        Intent intent = new Intent(getHostActivity(), BuyAndRegisterActivity.class);
        intent.putStringArrayListExtra("links", arrayList);
        startActivity(intent);
    }

    @Override
    public void onEvent(Object event) {
    }
}
