/*
 * Handles taps on the main screen's bottom bar and on the live chat entry, with the behaviour
 * chosen by the action id given at construction. The tab path hides any progress dialog and
 * records the tapped view id in the fragment's shared state. It then either opens registration for
 * a logged-out coupon tap, or queues a child fragment switch. After the switch it posts selection
 * and state events and starts presenter API requests that depend on login state and on the tab.
 * Any other action id builds a vertical confirm popup whose continue button counts down from a
 * configured number of seconds.
 */
package app.main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import app.databinding.SectionListBinding;
import app.ui.BaseFragment;
import app.ui.CountdownTask;
import app.ui.HandlerCleanupDismissListener;
import app.ui.LoginPopupListener;
import app.ui2.ConfirmPopup;
import app.travel.model.IntValueHolder2;
import app.travel.model.IntValueHolder3;

import com.fortress.sim.R;
import com.evnevo.afs.module.main.LoginRedirectType;
import com.evnevo.afs.module.register.RegisterFragment;
import com.evnevo.afs.net.ApiManage;

import config.ConfigStore;
import navigation.FragmentHost;
import navigation.FragmentSwitchCallback;
import navigation.FragmentSwitcher;
import account.LoginChecker;

import java.util.Objects;

public final class BottomMenuClickListener implements View.OnClickListener
{
    /**
     * Owning screen; this listener both reads and writes its selectedMenuId, bottomBarVisible,
     * updateChecked and liveChatPopup fields.
     */
    public final MainFragment fragment;
    /**
     * Zero selects the bottom tab path; every other value falls to the live chat popup path.
     */
    public final int actionId;

    public BottomMenuClickListener(MainFragment fragment, int actionId)
    {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        switch (actionId)
        {
            case 0:
                int selectedId = MainFragment.NO_ID;
                fragment.hideDialogProgress();
                // The progress dialog is hidden even for a detached fragment, but nothing else
                // runs, so no child fragment manager, resources or presenter are touched.
                if (!fragment.isAdded()) {
                    return;
                } else {
                    // Dispatch the selection unless the same tab is tapped again without a pending reselect
                    boolean needDispatch;
                    // bottomBarVisible is a one-shot flag set by event kind 5 in HomeEventConsumer
                    // and consumed here, forcing a dispatch even for the current tab. Example:
                    // flag true and home tapped while home is selected gives needDispatch true and
                    // clears the flag; tapping home again then gives false.
                    if (fragment.bottomBarVisible) {
                        needDispatch = true;
                        fragment.bottomBarVisible = false;
                    } else if (fragment.selectedMenuId == view.getId()) {
                        needDispatch = false;
                    } else {
                        needDispatch = true;
                    }
                    // The id is stored before the coupon login check, so a logged-out coupon tap
                    // still leaves coupon recorded as the selected id.
                    fragment.selectedMenuId = view.getId();
                    if (fragment.selectedMenuId != R.id.bottom_menu_coupon || LoginChecker.isLoggedIn()) {
                        // Only the top-up tab sets this; HomeEventConsumer kind 3 reads it to
                        // choose between re-posting the top-up selection and re-clicking the
                        // stored tab.
                        fragment.updateChecked = fragment.selectedMenuId == R.id.bottom_menu_top_up;
                        BaseFragment baseFragment = fragment.menuFragments.get(fragment.selectedMenuId);
                        view.setSelected(true);
                        fragment.refreshBottomMenuSelection();
                        FragmentHost host = fragment.host;
                        FragmentSwitcher switcher = host.switcher;
                        FragmentManager childFragmentManager = host.ownerFragment.getChildFragmentManager();
                        // The switch is not performed here but queued on the host's switcher,
                        // using the owner fragment's child fragment manager.
                        switcher.enqueue(childFragmentManager, new FragmentSwitchCallback(switcher, childFragmentManager, baseFragment, null));
                        fragment.updateLiveChatVisibility();

                        if (needDispatch) {
                            fragment.postEvent(new IntValueHolder2(fragment.selectedMenuId));
                        }
                        // Logged-out or verified users only get IntValueHolder3(0) posted; a
                        // logged-in unverified user instead triggers cart list and plan requests
                        // whose callbacks are bound to the presenter.
                        if (!LoginChecker.isLoggedIn() || LoginChecker.isVerified()) {
                            fragment.postEvent(new IntValueHolder3(0));
                        } else {
                            MainPresenter presenter = (MainPresenter) fragment.presenter;
                            Objects.requireNonNull(presenter);
                            ApiManage.getInstance().getCartList(presenter.getTag(), new CartInfoCallback(presenter, presenter));
                            MainPresenter myPlanPresenter = (MainPresenter) fragment.presenter;
                            Objects.requireNonNull(myPlanPresenter);
                            ApiManage.getInstance().getMyPlan(myPlanPresenter.getTag(), new PlanCountCallback(myPlanPresenter, myPlanPresenter));
                        }


                        // Home fetches the live chat continue seconds and stops; destination,
                        // travel products and coupon request the maximum payment amount; any other
                        // tab makes no further request.
                        int currentMenuId = fragment.selectedMenuId;
                        if (currentMenuId == R.id.bottom_menu_home) {
                            MainPresenter liveChatPresenter = (MainPresenter) fragment.presenter;
                            Objects.requireNonNull(liveChatPresenter);
                            ApiManage.getInstance().getContinueSeconds(liveChatPresenter.getTag(), new LiveChatCallback(liveChatPresenter, liveChatPresenter));
                            return;
                        }
                        if (currentMenuId == R.id.bottom_menu_destination || currentMenuId == R.id.bottom_menu_travel_products || currentMenuId == R.id.bottom_menu_coupon) {
                            MainPresenter presenter = (MainPresenter) fragment.presenter;
                            Objects.requireNonNull(presenter);
                            ApiManage.getInstance().reqAmountMax(presenter.getTag(), new MaxPaymentCallback(presenter, presenter));
                        }
                        return;
                    }
                    // Reached only for a coupon tap while logged out: RegisterFragment is pushed
                    // with CouponList as its login redirect type, and no tab switch or event
                    // posting happens.
                    Bundle args = new Bundle();
                    args.putInt("BUNDLE_KEY_LOGIN_REDIRECT_TYPE", LoginRedirectType.CouponList.getType());
                    fragment.pushFragment(RegisterFragment.newInstance(args));
                    return;
                }
            default:
                MainFragment fragment2 = this.fragment;
                int selectedId2 = MainFragment.NO_ID;
                LinearLayout thirdRow = ((SectionListBinding) fragment2.binding).thirdRow;
                // An earlier popup is dismissed and dropped first, so the fragment holds at most
                // one live chat popup at a time.
                if (fragment2.liveChatPopup != null) {
                    fragment2.liveChatPopup.dismiss();
                    fragment2.liveChatPopup = null;
                }
                // The countdown length comes from config and falls back to 5 when unset; the same
                // number fills the continue button text and seeds CountdownTask.
                int continueSeconds = ConfigStore.getInt("ContinueSeconds", 5).intValue();
                String title = fragment2.getString(R.string.live_chat_dialog_title);
                String message = fragment2.getString(R.string.live_chat_dialog_message);
                String continueButtonText = fragment2.getString(R.string.live_chat_dialog_continue_text, Integer.valueOf(continueSeconds));
                String cancel = fragment2.getString(R.string.app_cancel);
                ConfirmPopup confirmPopup = new ConfirmPopup(fragment2.getContext(), 0, title, message, continueButtonText, cancel, new LoginPopupListener(fragment2));
                fragment2.liveChatPopup = confirmPopup;
                if (confirmPopup.leftButton != null) {
                    fragment2.liveChatPopup.leftButton.setBackgroundResource(R.drawable.selector_bg_dialog_btn_right);
                }
                if (fragment2.liveChatPopup.leftButton != null) {
                    fragment2.liveChatPopup.rightButton.setBackgroundResource(R.drawable.selector_bg_dialog_btn_left);
                }
                int textColor = fragment2.getResources().getColor(R.color.white);
                if (fragment2.liveChatPopup.leftButton != null) {
                    fragment2.liveChatPopup.leftButton.setTextColor(textColor);
                }
                int textColorGray = fragment2.getResources().getColor(R.color.text_gray);
                if (fragment2.liveChatPopup.leftButton != null) {
                    fragment2.liveChatPopup.rightButton.setTextColor(textColorGray);
                }
                if (fragment2.liveChatPopup.buttonLayout != null) {
                    fragment2.liveChatPopup.buttonLayout.setOrientation(LinearLayout.VERTICAL);
                }
                // The first tick is posted after 1000 ms; with no handler the popup still shows,
                // but no countdown is scheduled.
                CountdownTask countdownTask = new CountdownTask(fragment2, continueSeconds);
                if (fragment2.handler != null) {
                    fragment2.handler.postDelayed(countdownTask, 1000L);
                }
                // The dismiss listener receives the same task instance that was posted, together
                // with the fragment.
                fragment2.liveChatPopup.setOnDismissListener(new HandlerCleanupDismissListener(fragment2, countdownTask));
                // The window is dimmed to 0.4 before the popup is shown, anchored on the binding's
                // third row.
                fragment2.setDialogAlpha(0.4f);
                fragment2.liveChatPopup.showAtLocation(thirdRow, 83, 0, 0);
                return;
        }
    }

}
