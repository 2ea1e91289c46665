/*
 * Hosts the app's six main screens as child fragments behind a bottom tab bar, and keeps the bar,
 * title and live chat button in step with the selected tab. initView reuses child fragments
 * already held by the child FragmentManager or creates all six and enqueues them into the bottom
 * container, then maps each menu id to its fragment. bindListeners wires the tab rows and icon to
 * click listeners, registers eleven event bus consumers, and posts a MainStartAction.
 * selectedMenuId is the shared state: refreshBottomMenuSelection and updateLiveChatVisibility both
 * derive the view from it. Presenter callbacks show the update dialog and forward unread counts
 * onto the bus.
 */
package app.main;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import account.LoginChecker;
import app.ui.BaseDialogActivity;
import app.ui.BaseFragment;
import app.ui.ExternalLinkListener;
import bus.EventBus;
import config.ConfigStore;
import app.coupon.CouponListFragment;
import app.databinding.SectionListBinding;
import app.destination.DestinationFragment;
import app.ui2.ConfirmDialog;
import app.travel.model.ApiParamsHolder;
import app.travel.model.BooleanValueHolder;
import app.travel.model.DestinationEvent;
import app.travel.model.IntPairHolder;
import app.travel.model.IntValueHolder;
import app.travel.model.EmptyHolderA;
import app.travel.model.EmptyHolderC;
import app.travel.model.PushDetailsHolder;
import app.travel.model.IntValueHolder3;
import app.travel.model.StringPairHolder2;
import app.travel.model.StringValueHolder;
import app.travel.model.TopUpEvent;
import app.travel.model.IntValueHolder4;
import app.travel.filter.TravelProductCategoryFragment;

import com.fortress.sim.R;
import com.evnevo.afs.AFSApplication;
import com.evnevo.afs.module.cart.TopUpPlanFragment;
import com.evnevo.afs.module.home.HomeFragment;
import com.evnevo.afs.module.main.model.LiveChatInfo;
import com.evnevo.afs.module.main.model.UpdateAppVersion;
import com.evnevo.afs.module.sim.MyTravelFragment;
import com.evnevo.afs.net.ApiManage;

import navigation.FragmentFinder;
import navigation.LoadRootsAction;
import navigation.ApiRequestParams;
import navigation.FragmentHost;
import navigation.FragmentSwitcher;
import screen.FullScreenFragment;

import java.util.HashMap;
import java.util.Map;

import badge.MenuItemState;
import app.mvp.BasePresenter;

public class MainFragment extends BaseFragment implements MainView, View.OnClickListener, FullScreenFragment
{
    public static final int NO_ID = 0;

    /**
     * Keyed by bottom menu resource id; initView puts the same six entries on both its creation
     * and reuse paths.
     */
    public Map<Integer, BaseFragment> menuFragments = new HashMap<>();
    public Map<Integer, MenuItemState> menuActions = new HashMap<>();

    /**
     * Drives which row is highlighted, whether the title shows and whether the live chat icon
     * shows; readArguments may replace the home default.
     */
    public int selectedMenuId = R.id.bottom_menu_home;

    public boolean isShowPending = false;
    public boolean isUpdateCheckDone = false;
    public boolean bottomBarVisible = true;

    /** Set while the top-up tab is the selected one (a finished load then re-selects it). */
    public boolean updateChecked = false;

    /** Set once the SIM-expired loading state has been shown, so it shows once. */
    public boolean loadingShown = false;

    /**
     * 读取当前选中的底部菜单ID
     */
    @Override
    public void readArguments() {
        // With no arguments the home tab stays selected.
        if (getArguments() == null) {
            return;
        }

        // A bundle without "CurrentBottomItemId" also falls back to the home tab id.
        selectedMenuId = getArguments().getInt("CurrentBottomItemId", R.id.bottom_menu_home);
    }

    /**
     * 监听点击事件
     */
    @Override
    public void bindListeners() {
        // All six rows share one listener instance in mode 0, while the live chat icon gets its
        // own instance in mode 1.
        BottomMenuClickListener buttonClickListener = new BottomMenuClickListener(this, 0);
        ((SectionListBinding) binding).thirdRow.setOnClickListener(buttonClickListener);
        ((SectionListBinding) binding).secondRow.setOnClickListener(buttonClickListener);
        ((SectionListBinding) binding).sixthRow.setOnClickListener(buttonClickListener);
        ((SectionListBinding) binding).fifthRow.setOnClickListener(buttonClickListener);
        ((SectionListBinding) binding).firstRow.setOnClickListener(buttonClickListener);
        ((SectionListBinding) binding).fourthRow.setOnClickListener(buttonClickListener);
        ((SectionListBinding) binding).iconImage.setOnClickListener(new BottomMenuClickListener(this, 1));

        // Each register call's return value is appended to busSubscriptions, and every consumer
        // gets this fragment plus a distinct mode from 0 to 10, one per event class.
        EventBus eventBus = EventBus.instance;

        HomeEventConsumer eventConsumer1 = new HomeEventConsumer(this, 3);
        busSubscriptions.add(eventBus.register(EmptyHolderA.class, eventConsumer1));

        HomeEventConsumer eventConsumer2 = new HomeEventConsumer(this, 4);
        busSubscriptions.add(eventBus.register(ApiParamsHolder.class, eventConsumer2));

        HomeEventConsumer eventConsumer3 = new HomeEventConsumer(this, 5);
        busSubscriptions.add(eventBus.register(IntValueHolder.class, eventConsumer3));

        HomeEventConsumer eventConsumer4 = new HomeEventConsumer(this, 6);
        busSubscriptions.add(eventBus.register(IntPairHolder.class, eventConsumer4));

        HomeEventConsumer eventConsumer5 = new HomeEventConsumer(this, 7);
        busSubscriptions.add(eventBus.register(DestinationEvent.class, eventConsumer5));

        HomeEventConsumer eventConsumer6 = new HomeEventConsumer(this, 8);
        busSubscriptions.add(eventBus.register(EmptyHolderC.class, eventConsumer6));

        HomeEventConsumer eventConsumer7 = new HomeEventConsumer(this, 9);
        busSubscriptions.add(eventBus.register(StringValueHolder.class, eventConsumer7));

        HomeEventConsumer eventConsumer8 = new HomeEventConsumer(this, 10);
        busSubscriptions.add(eventBus.register(PushDetailsHolder.class, eventConsumer8));

        HomeEventConsumer eventConsumer9 = new HomeEventConsumer(this, 0);
        busSubscriptions.add(eventBus.register(BooleanValueHolder.class, eventConsumer9));

        HomeEventConsumer eventConsumer10 = new HomeEventConsumer(this, 1);
        busSubscriptions.add(eventBus.register(StringPairHolder2.class, eventConsumer10));

        HomeEventConsumer eventConsumer11 = new HomeEventConsumer(this, 2);
        busSubscriptions.add(eventBus.register(TopUpEvent.class, eventConsumer11));

        // The static splash flag is read and then cleared, so only the first call after it was set
        // gets the zero delay.
        boolean openSplash = AFSApplication.openSplash;
        if (openSplash) {
            AFSApplication.openSplash = false;
        }

        // 从Splash进入时立即执行，否则延迟500ms
        MainStartAction mainAction = new MainStartAction(this);
        // For example, arriving straight from the splash posts MainStartAction at 0 ms; any other
        // entry waits 500 ms.
        long delay = openSplash ? 0L : 500L;

        // With no handler the start action is never posted.
        Handler handler = this.handler;
        if (handler != null) {
            handler.postDelayed(mainAction, delay);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void loadPending() {
        super.loadPending();

        // Re-derives the tab highlight, title and live chat icon from selectedMenuId before the
        // login check.
        refreshView();

        // Posts IntValueHolder3(0) when the user is either not logged in or logged in with an
        // expired session.
        if (!LoginChecker.isLoggedIn() || LoginChecker.isExpired()) {
            postEvent(new IntValueHolder3(0));
        }
    }

    @Override
    public void onEvent(Object data) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onBackPressed() {
        // 处理返回事件
        super.onBackPressed();

        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * 显示app版本更新提示
     */
    @Override
    public void showAppVersion(UpdateAppVersion updateAppVersion) {
        // A null version result leaves the screen unchanged.
        if (updateAppVersion == null) {
            return;
        }

        boolean update = updateAppVersion.isNeedToUpdate();

        // No dialog is built unless the server reports that an update is needed.
        if (update) {
            // 是否强制更新
            boolean isForceUpdate = updateAppVersion.isForceUpdate();
            String marketUrl = updateAppVersion.getUrl();
            String message = updateAppVersion.getMessage();

            BaseDialogActivity activity = getBaseActivity();
            if (activity != null) {
                // Any dialog already held in primaryDialog is dismissed and cleared first, so the
                // activity tracks only the update dialog.
                Dialog dialog = activity.primaryDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    activity.primaryDialog = null;
                }
                String cancelText = activity.getString(R.string.cancel);
                String updateText = activity.getString(R.string.update);
                // 强制更新时不显示取消按钮
                String negativeText = isForceUpdate ? "" : cancelText;
                // The update button's listener is an ExternalLinkListener built with the version's
                // url.
                ConfirmDialog confirmDialog = new ConfirmDialog(activity, message, negativeText, updateText,
                        new ExternalLinkListener(activity, marketUrl));
                activity.primaryDialog = confirmDialog;
                // Both the dialog's own cancelable field and Dialog.setCancelable are set false,
                // and outside touches are disabled, so back presses and taps outside the dialog do
                // not close it.
                confirmDialog.cancelable = false;
                confirmDialog.setCancelable(false);
                activity.primaryDialog.setCanceledOnTouchOutside(false);
                activity.primaryDialog.show();
            }
        }
    }

    @Override
    public void initData(Bundle extra) {
        // The roundup tip request runs against the presenter's view, and the same presenter is
        // passed as both arguments of RoundupTipCallback.
        MainPresenter mainPresenter = (MainPresenter) presenter;
        ApiManage.getInstance().reqCheckoutRoundupTip(mainPresenter.getView(),
                new RoundupTipCallback(mainPresenter, mainPresenter));
    }

    @Override
    public void showUnreadCount(int unreadCount) {
        // The count is not drawn here; it is posted on the bus as IntValueHolder4 for whichever
        // screen shows it.
        postEvent(new IntValueHolder4(unreadCount));
    }

    @Override
    public void showPlanCount(int planCount) {

    }

    @Override
    public void showLiveChat(LiveChatInfo liveChatInfo) {
        // The LiveChatInfo content is not read; visibility depends only on the selected tab and
        // the config flag.
        updateLiveChatVisibility();
    }

    /**
     * 创建底部菜单对应的子fragment
     */
    @Override
    public void initView(Bundle extra) {
        // Looking children up first lets a recreated MainFragment reuse the fragments its child
        // manager already holds instead of adding a second set.
        FragmentManager fragmentManager = getChildFragmentManager();
        BaseFragment homeFragment = FragmentFinder.find(fragmentManager, HomeFragment.class);
        BaseFragment destinationFragment = FragmentFinder.find(fragmentManager, DestinationFragment.class);
        BaseFragment myTravelFragment = FragmentFinder.find(fragmentManager, MyTravelFragment.class);
        BaseFragment topUpPlanFragment = FragmentFinder.find(fragmentManager, TopUpPlanFragment.class);
        BaseFragment travelProductCategoryFragment = FragmentFinder.find(fragmentManager, TravelProductCategoryFragment.class);
        BaseFragment couponListFragment = FragmentFinder.find(fragmentManager, CouponListFragment.class);

        // 新创建
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            homeFragment.setArguments(new Bundle());

            destinationFragment = new DestinationFragment();
            destinationFragment.setArguments(new Bundle());

            myTravelFragment = new MyTravelFragment();
            myTravelFragment.setArguments(new Bundle());

            topUpPlanFragment = new TopUpPlanFragment();
            topUpPlanFragment.setArguments(new Bundle());

            travelProductCategoryFragment = new TravelProductCategoryFragment();
            travelProductCategoryFragment.setArguments(new Bundle());

            couponListFragment = new CouponListFragment();
            couponListFragment.setArguments(new Bundle());

            // This array order (home, destination, my travel, top up, product category, coupon) is
            // what LoadRootsAction receives together with the bottom_container id.
            ApiRequestParams[] fragments = new ApiRequestParams[]{
                    homeFragment,
                    destinationFragment,
                    myTravelFragment,
                    topUpPlanFragment,
                    travelProductCategoryFragment,
                    couponListFragment
            };

            // The load is queued through the delegate's transaction helper on the delegate
            // fragment's own child manager rather than run at once.
            FragmentHost navigationDelegate = this.delegate;
            FragmentSwitcher transactionHelper = navigationDelegate.transactionHelper;
            FragmentManager childFragmentManager = navigationDelegate.fragment.getChildFragmentManager();
            transactionHelper.enqueue(childFragmentManager,
                    new LoadRootsAction(transactionHelper, 4,
                    childFragmentManager, fragments, R.id.bottom_container, 0));
        }

        menuFragments.put(R.id.bottom_menu_home, homeFragment);
        menuFragments.put(R.id.bottom_menu_destination, destinationFragment);
        menuFragments.put(R.id.bottom_menu_travel_products, travelProductCategoryFragment);
        menuFragments.put(R.id.bottom_menu_top_up, topUpPlanFragment);
        menuFragments.put(R.id.bottom_menu_coupon, couponListFragment);
        menuFragments.put(R.id.bottom_menu_my_account, myTravelFragment);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main;
    }

    /**
     * 根据menuId，点击对应的底部菜单按钮
     */
    public final void clickBottomMenu(int menuId) {
        // 显示当前选中的菜单
        refreshBottomMenuSelection();

        // Menu id to row: home→thirdRow, destination→secondRow, travel products→sixthRow, top
        // up→fifthRow, coupon→firstRow, my account→fourthRow; any other id falls back to the home
        // row.
        View t;
        if (menuId == R.id.bottom_menu_home) {
            t = ((SectionListBinding) binding).thirdRow;
        } else if (menuId == R.id.bottom_menu_destination) {
            t = ((SectionListBinding) binding).secondRow;
        } else if (menuId == R.id.bottom_menu_travel_products) {
            t = ((SectionListBinding) binding).sixthRow;
        } else if (menuId == R.id.bottom_menu_top_up) {
            t = ((SectionListBinding) binding).fifthRow;
        } else if (menuId == R.id.bottom_menu_coupon) {
            t = ((SectionListBinding) binding).firstRow;
        } else if (menuId == R.id.bottom_menu_my_account) {
            t = ((SectionListBinding) binding).fourthRow;
        } else {
            t = ((SectionListBinding) binding).thirdRow;
        }

        // performClick runs the row's mode 0 listener exactly as a tap would, so programmatic and
        // user selection share one path.
        t.performClick();
    }

    /**
     * Brings the bottom bar and the live chat button in line with the selected tab.
     */
    public void refreshView() {
        refreshBottomMenuSelection();
        updateLiveChatVisibility();
    }

    /**
     * Selects the bottom tab menuId, as a tap on it would (a page asked for that tab).
     */
    public void updateValue(int menuId) {
        clickBottomMenu(menuId);
    }

    /**
     * 刷新底部menu
     */
    public final void refreshBottomMenuSelection() {
        // True only when selectedMenuId equals the home id; an unknown id still highlights the
        // home row but leaves homeSelected false, so the title stays visible.
        boolean homeSelected = false;

        // 清空底部按钮
        ((SectionListBinding) binding).thirdRow.setSelected(false);
        ((SectionListBinding) binding).secondRow.setSelected(false);
        ((SectionListBinding) binding).sixthRow.setSelected(false);
        ((SectionListBinding) binding).fifthRow.setSelected(false);
        ((SectionListBinding) binding).firstRow.setSelected(false);
        ((SectionListBinding) binding).fourthRow.setSelected(false);

        View j;
        if (selectedMenuId == R.id.bottom_menu_home) {
            j = ((SectionListBinding) binding).thirdRow;
            homeSelected = true;
        } else if (selectedMenuId == R.id.bottom_menu_destination) {
            j = ((SectionListBinding) binding).secondRow;
        } else if (selectedMenuId == R.id.bottom_menu_travel_products) {
            j = ((SectionListBinding) binding).sixthRow;
        } else if (selectedMenuId == R.id.bottom_menu_top_up) {
            j = ((SectionListBinding) binding).fifthRow;
        } else if (selectedMenuId == R.id.bottom_menu_coupon) {
            j = ((SectionListBinding) binding).firstRow;
        } else if (selectedMenuId == R.id.bottom_menu_my_account) {
            j = ((SectionListBinding) binding).fourthRow;
        } else {
            j = ((SectionListBinding) binding).thirdRow;
        }

        // 设置选中框
        j.setSelected(true);

        // 首页时隐藏顶部栏
        ((SectionListBinding) binding).titleText.setVisibility(homeSelected ? View.GONE : View.VISIBLE);
    }

    public final void updateLiveChatVisibility() {
        // Starts hidden; any tab other than home keeps the icon GONE whatever the config says.
        int visible = View.GONE;

        if (this.selectedMenuId == R.id.bottom_menu_home) {
            // 判断是否展示live chat按钮
            boolean isShowLiveChat = ConfigStore.get("showLiveChat", Boolean.TRUE) == Boolean.TRUE;
            if (isShowLiveChat) {
                visible = View.VISIBLE;
            }
        }

        ((SectionListBinding) binding).iconImage.setVisibility(visible);
    }
}
