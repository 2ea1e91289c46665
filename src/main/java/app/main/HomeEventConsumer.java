/*
 * Routes events posted on the main screen to one handler each, picked by the event kind fixed at
 * construction. Each kind casts the incoming object to the holder type it expects, so a mismatched
 * event throws ClassCastException. The handlers cover network loss, server error codes, inbox
 * unread counts, tab re-clicks, fragment pushes, menu badges, version checks, push token upload,
 * deep links and push notification details. They share state through MainFragment fields, the
 * presenter, static flags on BasePresenter and MainPresenter, LoginChecker and ConfigStore.
 * Several handlers first pop back to MainFragment before acting, so navigation always starts from
 * the main screen.
 */
package app.main;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import app.databinding.SectionListBinding;
import app.travel.model.ApiParamsHolder;
import app.travel.model.BooleanValueHolder;
import app.travel.model.DestinationEvent;
import app.travel.model.EmptyHolderC;
import app.travel.model.IntPairHolder;
import app.travel.model.IntValueHolder;
import app.travel.model.IntValueHolder2;
import app.travel.model.IntValueHolder3;
import app.travel.model.IntValueHolder4;
import app.travel.model.PushDetailsHolder;
import app.travel.model.StringPairHolder2;
import app.travel.model.StringValueHolder;
import app.travel.model.StringValueHolder3;
import app.travel.model.TopUpEvent;
import app.ui.AlphaRestoreListener;
import app.ui.BaseDialogActivity;
import app.ui.BaseFragment;
import app.ui.EmptyPopupListener;
import app.ui.HomeNavigationListener;
import app.ui2.ConfirmDialog;
import app.ui2.ConfirmPopup;
import app.base.fragment.FragmentContext;
import dispatch.DispatchTask;
import app.mvp.BasePresenter;
import config.ConfigStore;
import badge.BadgeView;
import badge.MenuItemState;
import account.LoginChecker;

import com.fortress.sim.R;
import com.google.android.gms.internal.firebase_auth_api.AppStrings;
import com.evnevo.afs.module.fcm.PushDetails;
import com.evnevo.afs.module.main.ClickSkipType;
import com.evnevo.afs.net.ApiManage;

import functions.ValueConsumer;

import java.util.HashMap;
import java.util.Objects;

public final class HomeEventConsumer implements ValueConsumer
{
    /**
     * Screen whose presenter, handler, binding, menu badge cache and selection flags the handlers
     * read and change.
     */
    public final MainFragment fragment;
    /**
     * Values 0 to 9 pick a named handler; any other value treats the event as a PushDetailsHolder.
     */
    public final int eventKind;

    public HomeEventConsumer(MainFragment fragment, int eventKind)
    {
        this.eventKind = eventKind;

        // The switch has only a default branch, so the fragment field is assigned for every kind.
        switch (eventKind)
        {
            default:
                this.fragment = fragment;
                break;
        }
    }

    @Override
    public final void accept(Object event)
    {
        switch (eventKind)
        {

            case 0:
                BaseFragment baseFragment = this.fragment;
                BooleanValueHolder holder = (BooleanValueHolder) event;
                int kind = MainFragment.NO_ID;
                Objects.requireNonNull(baseFragment);
                // Only a false value acts, pushing NetworkFragment with empty arguments; a true
                // value is ignored.
                if (!holder.value) {
                    NetworkFragment networkFragment = new NetworkFragment();
                    networkFragment.setArguments(new Bundle());
                    baseFragment.navigateToFragment(networkFragment, 2);
                    return;
                }
                return;
            case 1:
                StringPairHolder2 stringPairHolder2 = (StringPairHolder2) event;
                int NO_ID = MainFragment.NO_ID;
                // The progress dialog is closed before any error code is examined, so every
                // outcome below starts without it.
                fragment.hideDialogProgress();

                String errorCode = stringPairHolder2.first;
                String errorMessage = stringPairHolder2.second;

                // The first value must be non-null, because a switch on a null String throws
                // NullPointerException.
                switch (errorCode) {
                    case "timeout":
                        // Nothing is shown without a context, a dialog activity or a non-empty
                        // message. Otherwise any previous tip popup is dismissed and replaced, the
                        // window is dimmed to 0.4, and AlphaRestoreListener runs when the popup
                        // closes.
                        if (fragment.getContext() != null) {
                            String string = fragment.getString(R.string.dialog_timeout_message);
                            BaseDialogActivity dialogActivity = fragment.getDialogActivity();
                            if (dialogActivity == null || TextUtils.isEmpty(string)) {
                                return;
                            }
                            if (dialogActivity.tipPopup != null) {
                                dialogActivity.tipPopup.dismiss();
                                dialogActivity.tipPopup = null;
                            }
                            dialogActivity.tipPopup = new ConfirmPopup(dialogActivity, 0, dialogActivity.getString(R.string.dialog_timeout_title), string, "", dialogActivity.getString(R.string.app_confirm), new EmptyPopupListener(dialogActivity));
                            dialogActivity.tipPopup.setOnDismissListener(new AlphaRestoreListener(dialogActivity, 0));
                            dialogActivity.setWindowAlpha(0.4f);
                            dialogActivity.tipPopup.showAtLocation(dialogActivity.contentView, 83, 0, 0);

                            return;
                        }
                        return;
                    case "NetworkConnectionError":
                        // Titles are resolved here, while the network error display itself is left
                        // to the dialog activity.
                        if (fragment.getContext() != null) {
                            String string2 = fragment.getString(R.string.network_connection_error_title);
                            String string3 = fragment.getString(R.string.network_connection_error_message);
                            BaseDialogActivity dialogActivity2 = fragment.getDialogActivity();
                            if (dialogActivity2 == null) {
                                return;
                            }
                            dialogActivity2.showNetworkError(string2, string3);
                            return;
                        }
                        return;
                    case "200001":
                    case "200027":
                        // These two codes end the session: the login flag, persisted state,
                        // account id and token are cleared, and the pending login and expired SIM
                        // flags are reset before listeners are told to refresh and the my-account
                        // badge is cleared.
                        LoginChecker.setLoggedIn(false);
                        ConfigStore.instance.put("isLogin", false);
                        LoginChecker.setAccountId("");
                        LoginChecker.setAccountToken("");
                        BasePresenter.isLoginPending.set(false);
                        BasePresenter.isSimExpired.set(false);
                        fragment.postEvent(new IntValueHolder3(0));
                        fragment.postEvent(new IntValueHolder4(0));
                        fragment.postEvent(new IntPairHolder(R.id.bottom_menu_my_account, 0));
                        // Session state has already been cleared even if no dialog activity
                        // exists; only the notice is skipped then.
                        BaseDialogActivity dialogActivity3 = fragment.getDialogActivity();
                        if (dialogActivity3 == null) {
                            return;
                        }
                        Dialog dialog3 = dialogActivity3.secondaryDialog;
                        if (dialog3 != null) {
                            dialog3.dismiss();
                            dialogActivity3.secondaryDialog = null;
                        }
                        // The server message is shown with a single positive button. Because the
                        // dialog cannot be cancelled or closed by an outside touch,
                        // HomeNavigationListener is the only way out.
                        dialogActivity3.secondaryDialog = new ConfirmDialog(dialogActivity3, errorMessage, null, dialogActivity3.getString(R.string.bt_positive), new HomeNavigationListener(dialogActivity3));
                        dialogActivity3.secondaryDialog.setCancelable(false);
                        dialogActivity3.secondaryDialog.setCanceledOnTouchOutside(false);
                        dialogActivity3.secondaryDialog.show();
                        return;
                    case "200002":
                        ((MainPresenter) fragment.presenter).checkAppVersion();
                        return;
                    case "200003":
                        // SIM expiry is stored both persistently and in the static flag before
                        // IntValueHolder3(0) tells listeners to refresh.
                        ConfigStore.instance.put("SimExpiredStatus", true);
                        BasePresenter.isSimExpired.set(true);
                        fragment.postEvent(new IntValueHolder3(0));
                        // The message is shown only the first time
                        if (fragment.loadingShown) {
                            return;
                        }
                        fragment.loadingShown = true;
                        fragment.showMessage2(errorMessage);
                        return;
                    case "200023":
                        // The maintenance screen replaces navigation using the same call and mode
                        // as the network screen in kind 0.
                        MaintenanceFragment maintenanceFragment = new MaintenanceFragment();
                        maintenanceFragment.setArguments(new Bundle());
                        fragment.navigateToFragment(maintenanceFragment, 2);
                        return;
                    case "200026":
                        if (fragment.getContext() != null) {
                            // The maximum payment is inserted into the message first, and the
                            // whole resulting string is then passed through formatAmount.
                            String stringMessage = fragment.getString(R.string.dialog_max_payment_error, LoginChecker.getMaxPayment());
                            String string10 = fragment.getString(R.string.dialog_max_payment_error_title);
                            fragment.showPopup(string10, LoginChecker.formatAmount(stringMessage));
                            return;
                        }
                        return;
                    default:
                        // Any unlisted code, including an empty one, just shows the server's
                        // message.
                        fragment.showMessage2(errorMessage);
                        return;
                }
            case 2:
                FragmentContext fragmentContext = this.fragment;
                TopUpEvent topUpEvent = (TopUpEvent) event;
                int NO_ID2 = MainFragment.NO_ID;
                Objects.requireNonNull(fragmentContext);
                // The unread inbox count is only requested while logged in; a logged-out user
                // triggers nothing.
                if (LoginChecker.isLoggedIn()) {
                    MainPresenter presenter = (MainPresenter) fragmentContext.presenter;
                    Objects.requireNonNull(presenter);
                    ApiManage.getInstance().getInboxUnreadCount(presenter.getTag(), new UnreadCountCallback(presenter, presenter));

                    return;
                }
                return;
            case 3:
                MainFragment fragment2 = this.fragment;
                int selectedId = MainFragment.NO_ID;
                fragment2.hideDialogProgress();
                // updateChecked is set by BottomMenuClickListener when the top-up tab was chosen.
                // In that case only the top-up id is re-posted; otherwise the stored tab is
                // clicked again, rerunning its whole selection flow.
                if (fragment2.updateChecked) {
                    fragment2.postEvent(new IntValueHolder2(R.id.bottom_menu_top_up));
                    return;
                } else {
                    fragment2.clickBottomMenu(fragment2.selectedMenuId);
                    return;
                }
            case 4:
                BaseFragment baseFragment3 = this.fragment;
                int kind3 = MainFragment.NO_ID;
                ApiParamsHolder params = (ApiParamsHolder) event;
                baseFragment3.hideDialogProgress();
                baseFragment3.pushFragment(params.params);
                return;
            case 5:
                MainFragment fragment3 = this.fragment;
                IntValueHolder holder3 = (IntValueHolder) event;
                // Setting bottomBarVisible makes the next tab click dispatch its selection event
                // even for the already selected tab.
                fragment3.bottomBarVisible = true;
                fragment3.hideDialogProgress();
                fragment3.popBackTo(MainFragment.class, false);
                // The event's dispatch is deferred 500 ms past the back-stack pop; with no handler
                // it is dropped.
                DispatchTask dispatchTask = new DispatchTask(fragment3, holder3);
                if (fragment3.handler != null) {
                    fragment3.handler.postDelayed(dispatchTask, 500L);
                    return;
                }
                return;
            case 6:
                MainFragment fragment4 = this.fragment;
                int selectedId3 = MainFragment.NO_ID;
                IntPairHolder intPairHolder = (IntPairHolder) event;
                int selectedId2 = intPairHolder.first;
                int i = intPairHolder.second;
                // Each tab id maps to its row in the binding. An unknown id yields a null anchor,
                // in which case a badge object is still created and cached but never attached.
                LinearLayout badgeAnchor = selectedId2 == R.id.bottom_menu_home ? ((SectionListBinding) fragment4.binding).thirdRow : selectedId2 == R.id.bottom_menu_destination ? ((SectionListBinding) fragment4.binding).secondRow : selectedId2 == R.id.bottom_menu_travel_products ? ((SectionListBinding) fragment4.binding).sixthRow : selectedId2 == R.id.bottom_menu_top_up ? ((SectionListBinding) fragment4.binding).fifthRow : selectedId2 == R.id.bottom_menu_coupon ? ((SectionListBinding) fragment4.binding).firstRow : selectedId2 == R.id.bottom_menu_my_account ? ((SectionListBinding) fragment4.binding).fourthRow : null;
                try {
                    // One badge object per tab id is cached in menuActions and created lazily from
                    // the host context.
                    MenuItemState menuItemState = fragment4.menuActions.get(selectedId2);
                    if (menuItemState == null) {
                        menuItemState = new BadgeView(fragment4.getHostContext());
                        fragment4.menuActions.put(selectedId2, menuItemState);
                    }
                    if (badgeAnchor != null) {
                        menuItemState.attach(badgeAnchor)
                                .setBadgePosition(8388661)
                                .setBadgeNumber(i)
                                .setBadgeBackground(fragment4.getContext().getColor(R.color.color_blue))
                                .setBadgeMargins(12.0f, 0.0f, true);
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 7:
                FragmentContext fragmentContext2 = this.fragment;
                DestinationEvent destinationEvent = (DestinationEvent) event;
                int NO_ID5 = MainFragment.NO_ID;
                ((MainPresenter) fragmentContext2.presenter).checkAppVersion();
                return;
            case 8:
                FragmentContext fragmentContext3 = this.fragment;
                EmptyHolderC emptyHolder = (EmptyHolderC) event;
                int NO_ID7 = MainFragment.NO_ID;
                MainPresenter presenter6 = (MainPresenter) fragmentContext3.presenter;
                Objects.requireNonNull(presenter6);
                // Only an event arriving while the static flag is false sends the token. The flag
                // is set before the request starts, so repeated events during that time send
                // nothing.
                if (!MainPresenter.isSendingPushToken) {
                    MainPresenter.isSendingPushToken = true;
                    ApiManage.getInstance().updatePushToken(presenter6.getTag(), new PushTokenCallback(presenter6, presenter6));
                    return;
                }
                return;
            case 9:
                MainFragment fragment5 = this.fragment;
                StringValueHolder stringValueHolder = (StringValueHolder) event;
                int NO_ID3 = MainFragment.NO_ID;
                Objects.requireNonNull(fragment5);
                String value = stringValueHolder.value;
                // An empty link is ignored. Any non-empty link pops back to MainFragment, even if
                // the prefix check below then fails.
                if (!TextUtils.isEmpty(value)) {
                    fragment5.popBackTo(MainFragment.class, false);
                    if (value.contains(AppStrings.get(R.string.deeplink_path_prefix))) {
                        // Collect the query parameters of the deep link
                        HashMap<String, String> map = new HashMap<>();
                        try {
                            // Example: a link ending in "?type=3&value=12" gives an index one past
                            // the "?", leaving "type=3&value=12" and the map {type=3, value=12}. A
                            // link without "?" gives -1 + 1 = 0, so the map stays empty. Pieces
                            // like "a=b=c" or "a=" do not split into exactly two parts and are
                            // skipped.
                            int iIndexOf = value.indexOf("?") + 1;
                            if (iIndexOf > 0) {
                                value = value.substring(iIndexOf);
                                if (!TextUtils.isEmpty(value)) {
                                    for (String str : value.split("&")) {
                                        String[] split2 = str.split("=");
                                        if (split2 != null && split2.length == 2) {
                                            map.put(split2[0], split2[1]);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String str3 = map.get("type");
                        String str4 = map.get("value");
                        // Both type and value must be present. Numbers that fail to parse fall
                        // back to -1, so "abc" as value still reaches handleClickSkip with id -1
                        // and the raw string.
                        if (!TextUtils.isEmpty(str3) && !TextUtils.isEmpty(str4)) {
                            int skipType = -1;
                            try {
                                skipType = Integer.parseInt(str3);
                            } catch (Exception ignored) {
                            }
                            int productId = -1;
                            try {
                                productId = Integer.parseInt(str4);
                            } catch (Exception ignored2) {
                            }
                            // A top-up plan link switches to the top-up tab first, then posts the
                            // raw value string for that tab to consume.
                            if (skipType == ClickSkipType.TopUpPlan.getType()) {
                                fragment5.clickBottomMenu(R.id.bottom_menu_top_up);
                                fragment5.postEvent(new StringValueHolder3(str4));
                                return;
                            } else {
                                fragment5.handleClickSkip(skipType, productId, str4, false);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            // Push details arrive here. A null payload does nothing, with no back-stack pop. The
            // push type is passed as is, and the value is parsed as an int: "42" gives 42, while
            // "abc" gives -1 alongside the raw string.
            default:
                MainFragment fragment6 = this.fragment;
                int selectedId4 = MainFragment.NO_ID;
                PushDetailsHolder pushDetailsHolder = (PushDetailsHolder) event;
                Objects.requireNonNull(fragment6);
                PushDetails pushDetails = pushDetailsHolder.pushDetails;
                if (pushDetails != null) {
                    fragment6.popBackTo(MainFragment.class, false);
                    int type = pushDetails.getType();
                    String value2 = pushDetails.getValue();
                    int skipType = -1;
                    try {
                        skipType = Integer.parseInt(value2);
                    } catch (Exception ignored3) {
                    }
                    fragment6.handleClickSkip(type, skipType, value2, false);
                    return;
                }
                return;
        }
    }
}
