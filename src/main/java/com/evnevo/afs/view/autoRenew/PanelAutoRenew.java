/*
 * Builds an auto-renew panel from an inflated layout holding a switch, a click overlay over it, an
 * optional info icon, a title label and reminder text, then wires taps by constructing
 * AutoRenewClickListener with this panel and an int tag (0 to 3). Two boolean styled attributes
 * choose the wiring: whether the switch shows at all, and whether the overlay or the switch itself
 * handles taps. Listener fields are public and filled in through setters. Callers read and drive
 * the checked state through getSwitchStatus and setSwitchStatus.
 */
package com.evnevo.afs.view.autoRenew;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fortress.sim.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.evnevo.afs.module.cart.CartCheckedChangeListener;

import autorenew.AutoRenewClickListener;

import styleable.AutoRenewStyleable;

public class PanelAutoRenew extends ConstraintLayout {

    public TextView autoRenewLabel;
    public View switchClickView;

    public SwitchMaterial switchAutoRenew;
    public InfoClickListener infoClickListener;
    public SwitchToggleListener switchToggleListener;
    public SwitchTagClickListener switchTagClickListener;
    public SwitchDialogListener switchDialogListener;
    public SwitchClickListener switchClickListener;

    public PanelAutoRenew(Context context, AttributeSet attrs) {
        // Passes 0 for both default style attribute and default style resource, so only attributes
        // from attrs and the theme apply.
        super(context, attrs, 0, 0);
        // With a non-null root and attachToRoot true, inflate returns the root itself, so the
        // lookups below search this panel's children.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.panel_auto_renew, this, true);

        switchAutoRenew = inflate.findViewById(R.id.switch_auto_renew);

        autoRenewLabel = inflate.findViewById(R.id.tv_auto_renew_label);
        switchClickView = inflate.findViewById(R.id.view_switch_click);
        final TypedArray styledAttributes = getContext()
            .obtainStyledAttributes(attrs, AutoRenewStyleable.ATTRS, 0, 0);
        // Indices are positions in AutoRenewStyleable.ATTRS: index 1 shows the switch (default
        // true), index 0 selects the external-listener mode (default false).
        final boolean show_switch = styledAttributes.getBoolean(1, true);
        final boolean use_external_layout_listener = styledAttributes
            .getBoolean(0, false);

        if (show_switch) {
            // Internal mode makes the switch non-clickable so taps land on the overlay (tag 1),
            // while checked-state changes still reach CartCheckedChangeListener.
            if (!use_external_layout_listener) {
                switchAutoRenew.setClickable(false);
                switchClickView.setOnClickListener(new AutoRenewClickListener(this, 1));
                switchAutoRenew.setOnCheckedChangeListener(new CartCheckedChangeListener(this));
            } else {
                // External mode leaves the switch clickable and only wires and shows the overlay,
                // with tag 0, when the layout contains it.
                if (switchClickView != null) {
                    switchClickView.setOnClickListener(new AutoRenewClickListener(this, 0));
                    switchClickView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Both the overlay and the switch itself are hidden.
            switchClickView.setVisibility(GONE);
            switchAutoRenew.setVisibility(GONE);
        }

        ImageView infoIcon = inflate.findViewById(R.id.iv_info);
        // The info icon is optional in the layout and gets tag 2 only if found.
        if (infoIcon != null) {
            infoIcon.setOnClickListener(new AutoRenewClickListener(this, 2));
        }

        autoRenewLabel = inflate.findViewById(R.id.tv_auto_renew_label);
        // Title and reminder text come from string resources and override whatever the layout
        // sets.
        autoRenewLabel.setText(context.getText(R.string.plan_auto_renew_title));

        final TextView autoRenewReminder = inflate.findViewById(R.id.tv_auto_renew_reminder);
        autoRenewReminder.setText(context.getText(R.string.plan_auto_renew_description));

        autoRenewLabel.setOnClickListener(new AutoRenewClickListener(this, 3));

        // The TypedArray must not be read after recycle, so this stays after the last attribute
        // read.
        styledAttributes.recycle();
    }

    public boolean getSwitchStatus() {
        // Reports false when the switch view is absent as well as when it is unchecked.
        return switchAutoRenew != null && switchAutoRenew.isChecked();
    }

    public void setInfoClickListener(InfoClickListener infoClickListener) {
        this.infoClickListener = infoClickListener;
    }

    public void setSwitchActivateListener(SwitchActivateListener switchActivateListener) {
    }

    public void setSwitchClickListener(SwitchClickListener switchClickListener) {
        this.switchClickListener = switchClickListener;
    }

    public void setSwitchDialog(SwitchDialogListener switchDialogListener) {
        this.switchDialogListener = switchDialogListener;
    }

    /**
     * setChecked fires the switch's OnCheckedChangeListener when the state actually changes, so in
     * internal mode this also reaches CartCheckedChangeListener.
     */
    public void setSwitchStatus(boolean isChecked) {
        if (switchAutoRenew != null) {
            switchAutoRenew.setChecked(isChecked);
        }
    }

    /**
     * Same effect as setSwitchStatus, including the listener callback on a state change.
     */
    public void setSwitchStatusInCart(boolean isChecked) {
        if (switchAutoRenew != null) {
            switchAutoRenew.setChecked(isChecked);
        }
    }

    public void setSwitchTagClickListener(SwitchTagClickListener switchTagClickListener) {
        this.switchTagClickListener = switchTagClickListener;
    }

    public void setSwitchToggleListener(SwitchToggleListener switchToggleListener) {
        this.switchToggleListener = switchToggleListener;
    }

    public interface AutoRenewListener {
    }

    public interface InfoClickListener {
        void onInfoClick(int position);
    }


    public interface SwitchActivateListener {
    }

    public interface SwitchClickListener {
    }

    public interface SwitchDialogListener {
        void onSwitchDialogChanged(boolean isSwitchChecked);
    }

    public interface SwitchTagClickListener {
        void onSwitchTagClick();
    }

    public interface SwitchToggleListener {
    }
}
