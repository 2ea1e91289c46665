/*
 * Compound view that inflates the auto-renew reminder popup layout into itself and sets its title
 * to the terms-and-conditions string resource.
 */
package com.evnevo.afs.view.autoRenew;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fortress.sim.R;

public class ReminderAutoRenewPopup extends ConstraintLayout {

    public ReminderAutoRenewPopup(Context context, AttributeSet attrs) {
        // Uses no default style attribute, so styling comes only from attrs and the theme.
        super(context, attrs, 0);
        final View inflate = LayoutInflater.from(context).inflate(R.layout.popup_auto_renew_reminder, this, true);

        final TextView textView = inflate.findViewById(R.id.tv_auto_renew_reminder_title);
        textView.setText(context.getString(R.string.plan_auto_renew_T_C));
    }
}
