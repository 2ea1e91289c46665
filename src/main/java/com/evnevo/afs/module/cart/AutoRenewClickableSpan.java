/*
 * Turns a run of text into a blue, underlined link. Tapping it closes the cart fragment's popup
 * window, if one is open. It then requests the auto-renew details and hands the reply to an
 * AutoRenewDetailCallback bound to the same fragment.
 */
package com.evnevo.afs.module.cart;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.fortress.sim.R;
import com.evnevo.afs.net.ApiManage;

public class AutoRenewClickableSpan extends ClickableSpan {
    public final CartFragment fragment;

    public AutoRenewClickableSpan(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.popupWindow != null) {
            fragment.popupWindow.dismiss();
        }
        ApiManage.getInstance().getAutoRenewDetail(fragment.getView(), new AutoRenewDetailCallback(fragment));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(fragment.getResources().getColor(R.color.color_blue, null));
        ds.setUnderlineText(true);
    }
}
