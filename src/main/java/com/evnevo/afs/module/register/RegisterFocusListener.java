/*
 * Resets field hints and colours when the register form's inputs lose focus, and toggles the cart
 * coupon panel's list and border on focus changes. One class serves both screens. The mode picks
 * the branch, and the owner object is cast to the type that branch expects.
 */
package com.evnevo.afs.module.register;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;

import app.databinding.RegisterBinding;

import com.fortress.sim.R;
import com.google.android.material.textfield.TextInputLayout;
import com.evnevo.afs.view.cart.CartCouponPanel;

/**
 * Focus listener whose behaviour is chosen by mode: 0 watches the mobile number input, 1 the
 * ICCID input, any other value handles the coupon panel.
 */
public final class RegisterFocusListener implements View.OnFocusChangeListener {
    /**
     * Selects the branch in onFocusChange. The fragment constructor takes the mode from its
     * caller, while the panel constructor always uses 2.
     */
    public final int mode;
    /**
     * Either a RegisterFragment or a CartCouponPanel. Each branch casts it, so the mode must match
     * the type that was passed in.
     */
    public final Object owner;

    /**
     * Use mode 0 or 1 only. Any other value sends focus changes to the coupon branch, which casts
     * the fragment to the panel type.
     */
    public RegisterFocusListener(RegisterFragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    public RegisterFocusListener(CartCouponPanel panel) {
        this.mode = 2;
        this.owner = panel;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Modes 0 and 1 give their layout the same gray hint colour and stroke colour, and differ
        // only in which input and which hint string they use.
        switch (mode) {
            case 1:
                RegisterFragment fragment0 = (RegisterFragment) owner;
                ColorStateList colorStateList = fragment0.getResources().getColorStateList(R.color.text_gray, null);
                int color = fragment0.getResources().getColor(R.color.text_gray, null);
                TextInputLayout textInputLayout = ((RegisterBinding) fragment0.binding).iccidLayout;
                // Mode 1 restores the ICCID layout's neutral hint only when the ICCID field
                // loses focus while empty; otherwise the current hint and colours stay.
                if (hasFocus || !TextUtils.isEmpty(((RegisterBinding) fragment0.binding).iccidInput.getText())) return;
                textInputLayout.setHint(fragment0.getString(R.string.sim_hint_iccid));
                textInputLayout.setHintTextColor(colorStateList);
                textInputLayout.setBoxStrokeColor(color);
                return;
            case 0:
                RegisterFragment fragment1 = (RegisterFragment) this.owner;
                ColorStateList hintColors = fragment1.getResources().getColorStateList(R.color.text_gray, null);
                color = fragment1.getResources().getColor(R.color.text_gray, null);
                textInputLayout = ((RegisterBinding) fragment1.binding).mobileNumberLayout;
                // Mode 0 resets the mobile number layout's hint only when that field loses focus
                // while it is empty.
                if (hasFocus) return;
                if (!TextUtils.isEmpty(((RegisterBinding) fragment1.binding).mobileNumberInput.getText())) return;
                textInputLayout.setHint(fragment1.getString(R.string.sim_hint_mobile_number));
                textInputLayout.setHintTextColor(hintColors);
                textInputLayout.setBoxStrokeColor(color);
                return;
            default:
                CartCouponPanel panel = (CartCouponPanel) this.owner;
                if (!hasFocus) {
                    // Zero is View.VISIBLE, so the iron border is restored only while the title
                    // text is hidden.
                    if (panel.binding.titleText.getVisibility() != 0) {
                        panel.setBorderColor(R.color.iron);
                    }
                    panel.binding.firstList.setVisibility(View.GONE);
                    // On blur, the panel's listener hears about the change at once, before
                    // updateHint runs.
                    panel.listener.onFocusChanged(false);
                    panel.updateHint();
                    return;
                }
                panel.setBorderColor(R.color.color_blue);
                panel.binding.titleText.setVisibility(View.GONE);
                panel.binding.firstList.setVisibility(View.VISIBLE);
                // On focus, the listener call is queued on the list's message queue, so it runs
                // after this handler returns and after the list is made visible.
                panel.binding.firstList.post(() -> panel.listener.onFocusChanged(true));
                panel.filterCoupons();
                // The input's own hint is cleared while it has focus.
                panel.binding.inputText.setHint("");
        }
    }
}
