/*
 * Base fragment that handles navigation, login gating, the shared progress HUD and popups for
 * screens hosted in a BaseDialogActivity. A navigation call made from a child of MainFragment is
 * forwarded to that parent, so the page opens from the parent's host rather than the nested one.
 * showLoading2 and hideLoading2 keep a reference count in the shared ProgressHolder: each show
 * adds one, each hide removes one, and the HUD closes only when the count reaches zero. Alerts,
 * popups and window dimming go through the host activity and are skipped when the host is not a
 * BaseDialogActivity. handleClickSkip maps a click type code to a page or a tab.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fortress.sim.R;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.evnevo.afs.module.cart.CartFragment;
import com.evnevo.afs.module.home.PromotionDetailFragment;
import com.evnevo.afs.module.main.ClickSkipType;
import com.evnevo.afs.module.main.LoginRedirectType;
import com.evnevo.afs.module.register.MemberLoginFragment;
import com.evnevo.afs.module.register.RegisterFragment;
import com.evnevo.afs.module.register.RegisterInstructionsFragment;

import app.travel.model.ApiParamsHolder;
import app.travel.model.IntValueHolder;
import app.destination.DestinationDetailsFragment;
import app.ui2.ConfirmPopup;
import app.main.MainFragment;

import app.base.fragment.FragmentContext;
import config.ConfigStore;
import progress.ProgressHolder;
import navigation.ApiRequestParams;
import app.mvp.BasePresenter;
import app.mvp.PresenterView;
import display.DataView;
import app.web.BaseWebFragment;
import dispatch.DispatchTask;
import app.livechat.LiveChatFragment;
import app.inbox.InboxDetailFragment;
import account.LoginChecker;

public abstract class BaseFragment<VM, DB extends ViewDataBinding, P extends BasePresenter>
        extends FragmentContext<VM, DB, P>
        implements DataView {

    public static final int DEFAULT_FLAG = 0;

    /**
     * CountdownTask relabels this popup's left button each second, and dismisses and nulls it when
     * the count ends.
     */
    public ConfirmPopup liveChatPopup;

    /**
     * Inside a MainFragment, the request goes up one level, and that parent checks its own parent
     * in turn. Otherwise host adds the page with flags; the login, register and live chat pages
     * here use flag 2.
     */
    public final void navigateToFragment(ApiRequestParams newFragment, int flags) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MainFragment) {
            ((BaseFragment) parentFragment).navigateToFragment(newFragment, flags);
        } else {
            host.add(newFragment, flags);
        }
    }

    /**
     * A logged-out user is sent to login with the Cart redirect type instead of to the cart.
     */
    public void openCart() {
        if (LoginChecker.isLoggedIn()) {
            CartFragment cart = new CartFragment();
            Bundle args = new Bundle();
            cart.setArguments(args);
            pushFragment(cart);
        } else {
            openLogin(LoginRedirectType.Cart);
        }
    }

    /**
     * Forwards to a MainFragment parent like navigateToFragment does, but otherwise starts the
     * transaction directly on host's transaction delegate, passing 0 and 1 as the last two
     * arguments.
     */
    public void presentFragment(ApiRequestParams newFragment, int flags) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MainFragment) {
            ((BaseFragment) parentFragment).presentFragment(newFragment, flags);
        } else {
            host.transactionDelegate.startTransaction(host.fragment.getFragmentManager(), host.owner, newFragment, flags, 0, 1);
        }
    }

    /**
     * Opens MemberLoginFragment with empty arguments. When dismissCurrent is true, the page is
     * wrapped in an ApiParamsHolder and handed to pushParams instead of being navigated to here.
     */
    public void openRegister(boolean dismissCurrent) {
        MemberLoginFragment fragment = new MemberLoginFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        if (dismissCurrent) {
            pushParams(new ApiParamsHolder(fragment));
        } else {
            navigateToFragment(fragment, 2);
        }
    }

    public void openRegisterFlow(boolean dismissCurrent) {
        // true is passed as the default value. Boolean.TRUE.equals treats a null result as false,
        // which selects RegisterFragment.
        Boolean registerFirst = ConfigStore.get("RegisterFirst", true);
        BaseFragment target;
        if (Boolean.TRUE.equals(registerFirst)) {
            target = RegisterInstructionsFragment.newInstance(true);
        } else {
            target = RegisterFragment.newInstance();
        }
        if (dismissCurrent) {
            pushParams(new ApiParamsHolder(target));
        } else {
            navigateToFragment(target, 2);
        }
    }

    @Override
    public void loadPending() {
        // Skips loadPendingData when hasPending reports nothing waiting.
        if (hasPending()) {
            loadPendingData();
        }
    }

    @Override
    public void hideLoading2() {
        // Does nothing when the host is not a BaseDialogActivity or its decor view is detached.
        // For example, two showLoading2 calls raise the count to 2: the first hide leaves 1 and
        // the HUD stays up, and the second reaches 0 and dismisses it. A surplus hide also takes
        // this branch, because <= 0 catches negative counts, and the count is reset to 0.
        Activity activity = getDialogActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    if (decorView.getParent() == null) {
                        return;
                    }
                    ProgressHolder holder = ProgressHolder.instance;
                    try {
                        // 计数归零时才真正关闭进度框
                        if (--holder.count <= 0) {
                            KProgressHUD hud = holder.hud;
                            if (hud != null) {
                                hud.dismiss();
                            }
                            holder.hud = null;
                            holder.count = 0;
                        }
                    } catch (Exception ignored) {
                        // ignore
                    }
                }
            }
        }
    }

    @Override
    public void reloadData() {
        refreshData();
    }

    @Override
    public void showLoading2() {
        // Reuses the HUD in ProgressHolder while its dialog is showing. Otherwise it builds a new
        // spinner HUD labelled with the loading tip, and resets the count to 0 first so a count
        // left over from a closed HUD does not carry into the new one.
        Activity activity = getDialogActivity();
        if (activity != null) {
            ProgressHolder holder = ProgressHolder.instance;
            String label = activity.getString(R.string.dialog_loading_tip);
            try {
                KProgressHUD current = holder.hud;
                Dialog currentDialog = current != null ? current.mProgressDialog : null;
                // 没有正在显示的进度框时重新创建
                if (currentDialog == null || !currentDialog.isShowing()) {
                    holder.count = 0;
                    KProgressHUD hud = new KProgressHUD(activity);
                    hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                    // The back key can't cancel it, so only hideLoading2 or hideProgress closes
                    // it.
                    hud.mProgressDialog.setCancelable(false);
                    hud.mProgressDialog.setOnCancelListener(null);
                    hud.mProgressDialog.mLabel = label;
                    TextView labelView = hud.mProgressDialog.mLabelText;
                    if (labelView != null) {
                        if (label != null) {
                            labelView.setText(label);
                            hud.mProgressDialog.mLabelText.setVisibility(View.VISIBLE);
                        } else {
                            labelView.setVisibility(View.GONE);
                        }
                    }
                    holder.hud = hud;
                }
                // Each call adds one, and each hideLoading2 call removes one.
                holder.count++;
                KProgressHUD shown = holder.hud;
                Dialog dialog = shown.mProgressDialog;
                // show() is called only when the dialog is not already visible; mFinished is set
                // to false before it.
                if (dialog == null || !dialog.isShowing()) {
                    shown.mFinished = false;
                    shown.mProgressDialog.show();
                }
            } catch (Exception ignored) {
                // ignore
            }
        }
    }

    /**
     * Each ClickSkipType code leads to one action. Branches that set target fall through to the
     * pushFragment call at the end; the others return early. An unknown type does nothing.
     */
    public void handleClickSkip(int type, int id, String url, boolean isBanner) {
        BaseFragment target;
        if (type == ClickSkipType.PromotionType.getType()) {
            target = new PromotionDetailFragment();
            Bundle args = new Bundle();
            // The numeric id is stored as text, so 42 becomes "42".
            args.putString("id", String.valueOf(id));
            args.putBoolean("isBanner", isBanner);
            target.setArguments(args);
        } else if (type == ClickSkipType.SimType.getType()) {
            // For SimType, a logged-in user gets no action; a logged-out user starts the register
            // flow.
            if (LoginChecker.isLoggedIn()) {
                return;
            }
            openRegisterFlow(false);
            return;
        } else if (type == ClickSkipType.UrlType.getType()) {
            BaseWebFragment webFragment = new BaseWebFragment();
            Bundle args = new Bundle();
            args.putString("url", url);
            args.putBoolean("back_enable", true);
            webFragment.setArguments(args);
            pushFragment(webFragment);
            return;
        } else if (type == ClickSkipType.PlanListType.getType()) {
            // Switches to the destination tab, then runs a DispatchTask with url 500 ms later. If
            // there is no handler, the task is never run.
            pushParams(new IntValueHolder(R.id.bottom_menu_destination));
            DispatchTask dispatchTask = new DispatchTask(this, url);
            Handler handler = this.handler;
            if (handler != null) {
                handler.postDelayed(dispatchTask, 500L);
                return;
            }
            return;
        } else if (type == ClickSkipType.PlanDetailType.getType()) {
            // url holds the plan id. An empty or non-numeric value leaves -1: "17" gives 17, and
            // "abc" gives -1.
            int result = -1;
            try {
                if (!TextUtils.isEmpty(url)) {
                    result = Integer.parseInt(url);
                }
            } catch (Exception ignored) {
                // ignore
            }
            target = DestinationDetailsFragment.newInstance(result);
        } else {
            // HomePage only switches to the home tab.
            if (type == ClickSkipType.HomePage.getType()) {
                pushParams(new IntValueHolder(R.id.bottom_menu_home));
                return;
            }
            if (type != ClickSkipType.InboxDetail.getType()) {
                return;
            }
            // For InboxDetail, url is the inbox id. A logged-out user gets the register page, with
            // the InboxDetail redirect type and the id in its arguments.
            if (LoginChecker.isLoggedIn()) {
                target = InboxDetailFragment.newInstance(url);
            } else {
                Bundle args = new Bundle();
                args.putInt("BUNDLE_KEY_LOGIN_REDIRECT_TYPE", LoginRedirectType.InboxDetail.getType());
                args.putString("BUNDLE_KEY_LOGIN_INBOX_ID", url);
                target = RegisterFragment.newInstance(args);
            }
        }
        pushFragment(target);
    }

    /**
     * Shows an alert with an empty title; showAlert drops an empty message.
     */
    public void showMessage2(String message) {
        BaseDialogActivity activity = getDialogActivity();
        if (activity != null) {
            activity.showAlert("", message);
        }
    }

    /**
     * Keeps at most one message popup per activity by dismissing the existing one first. Empty
     * content, or a host that is not a BaseDialogActivity, shows nothing.
     */
    public void showPopup(String title, String content) {
        BaseDialogActivity activity = getDialogActivity();
        if (activity != null && !TextUtils.isEmpty(content)) {
            if (activity.messagePopup != null) {
                activity.messagePopup.dismiss();
                activity.messagePopup = null;
            }
            String rightLabel = activity.getString(R.string.app_ok);
            ConfirmPopup confirmPopup = new ConfirmPopup(
                    activity,
                    0,
                    title,
                    content,
                    "",
                    rightLabel,
                    new OkPopupListener(activity)
            );
            activity.messagePopup = confirmPopup;
            // Kind 1; the listener undoes the 0.4 dim on the next line when the popup closes.
            confirmPopup.setOnDismissListener(new AlphaRestoreListener(activity, 1));
            activity.setWindowAlpha(0.4f);
            activity.messagePopup.showAtLocation(activity.contentView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        }
    }

    /**
     * Same forwarding as navigateToFragment, but the page is added with flag 0.
     */
    public final void pushFragment(ApiRequestParams apiRequestParams) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MainFragment) {
            ((BaseFragment) parentFragment).pushFragment(apiRequestParams);
        } else {
            host.add(apiRequestParams, 0);
        }
    }

    public void openLogin(LoginRedirectType redirectType) {
        Bundle args = new Bundle();
        // The redirect type's code goes under BUNDLE_KEY_LOGIN_REDIRECT_TYPE, the same key
        // handleClickSkip uses for InboxDetail.
        args.putInt("BUNDLE_KEY_LOGIN_REDIRECT_TYPE", redirectType.getType());
        navigateToFragment(RegisterFragment.newInstance(args), 2);
    }

    /** Opens the login page with no page to go on to afterwards (the More tab's login footer). */
    public void openLogin(boolean redirect) {
        navigateToFragment(RegisterFragment.newInstance(), 2);
    }

    @Override
    public int getToolbarColor() {
        return R.color.colorPrimary;
    }

    /**
     * Returns null when the host activity is not a BaseDialogActivity, which is why the helpers in
     * this class check for null.
     */
    public BaseDialogActivity getDialogActivity() {
        FragmentActivity activity = getHostActivity();
        if (activity instanceof BaseDialogActivity) {
            return (BaseDialogActivity) activity;
        }
        return null;
    }

    public BaseDialogActivity getBaseActivity() {
        return getDialogActivity();
    }

    public void setBackgroundAlpha(float alpha) {
        setDialogAlpha(alpha);
    }

    public void hideDialogProgress() {
        BaseDialogActivity activity = getDialogActivity();
        if (activity != null) {
            activity.hideProgress();
        }
    }

    /**
     * Does nothing when the host is not a BaseDialogActivity.
     */
    public void setDialogAlpha(float alpha) {
        BaseDialogActivity activity = getDialogActivity();
        if (activity != null) {
            activity.setWindowAlpha(alpha);
        }
    }
}
