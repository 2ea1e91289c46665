/*
 * Handles a tap on the auto-renew switch by building a confirm popup. The popup's message ends in
 * a tappable terms link, and its confirm action turns auto-renew off or on depending on the
 * switch's current state. The popup is stored on the fragment. A dismiss listener is attached, and
 * the page is dimmed to 0.4 alpha before the popup is shown at the bottom of the page's view.
 */
package listener;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;

import com.fortress.sim.R;
import com.evnevo.afs.module.sim.ClickableLinkSpan;
import com.evnevo.afs.module.sim.DisableOfferListener;
import com.evnevo.afs.module.sim.DismissAlphaListener;
import com.evnevo.afs.module.sim.EnableOfferListener;
import com.evnevo.afs.module.sim.PlanDataUsageFragment;
import com.evnevo.afs.view.autoRenew.PanelAutoRenew;

import app.ui2.ConfirmPopup;
import renewal.RenewalSwitchHandler;

/**
 * A tap on the plan page's auto-renew switch. The switch does not move by itself: a confirm popup
 * (its text links to the auto-renew terms) asks first, and on confirm the presenter asks the
 * server to turn auto-renew the other way; the page then sets the switch (onAutoRenewChanged).
 */
public final class AutoRenewSwitchListener implements RenewalSwitchHandler {

    public final PlanDataUsageFragment fragment;
    public final PanelAutoRenew panel;

    public AutoRenewSwitchListener(PlanDataUsageFragment fragment, PanelAutoRenew panel) {
        this.fragment = fragment;
        this.panel = panel;
    }

    @Override
    public void onAutoRenewChecked(boolean checked) {
        // Without a context (the page is detached) or a loaded plan there is nothing to confirm,
        // so the tap is ignored.
        if (fragment.getContext() == null || fragment.plan == null) {
            return;
        }
        SpannableStringBuilder message = new SpannableStringBuilder(fragment.getString(R.string.plan_auto_renew_description));
        message.append(' ');
        // start marks where the terms text begins, after the space, so the link span covers only
        // that text and not the description.
        int start = message.length();
        message.append(fragment.getString(R.string.plan_auto_renew_T_C));
        message.setSpan(new ClickableLinkSpan(fragment), start, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // On: the tap asks to turn it off; off: to turn it on.
        ConfirmPopup.PopupListener action = checked ? new DisableOfferListener(fragment) : new EnableOfferListener(fragment);
        // LinkMovementMethod is what lets taps reach the ClickableLinkSpan inside the message;
        // without it the link would not respond.
        ConfirmPopup popup = new ConfirmPopup(fragment.getContext(), 0,
                fragment.getString(R.string.plan_auto_renew_title), message, LinkMovementMethod.getInstance(),
                fragment.getString(R.string.bt_negative), fragment.getString(R.string.app_ok), action);
        fragment.popupWindow = popup;
        popup.setOnDismissListener(new DismissAlphaListener(fragment, 0));
        fragment.setDialogAlpha(0.4f);
        popup.showAtLocation(fragment.getView(), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }
}
