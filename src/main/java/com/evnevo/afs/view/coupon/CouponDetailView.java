/*
 * A FrameLayout that inflates view_coupon_detail into itself. setDetail binds one CouponDetail: it
 * sets the layout's variable, writes the code text directly, and gives the copy button a listener.
 * The detail must not be null, since its code is read at once.
 */
package com.evnevo.afs.view.coupon;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fortress.sim.R;
import com.evnevo.afs.module.coupon.model.CouponDetail;

import app.databinding.CouponDetailBinding2;

/**
 * The coupon detail panel under a coupon card on the detail page (view_coupon_detail): the
 * coupon's code, terms and the "show more" toggle, bound to the coupon given to setDetail. The
 * code box's binding has no expressions, so setDetail puts the code in it and Copy copies it.
 */
public class CouponDetailView extends FrameLayout {

    public final CouponDetailBinding2 binding;

    public CouponDetailView(Context context) {
        this(context, null);
    }

    public CouponDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_coupon_detail, this, true);
    }

    public void setDetail(CouponDetail detail) {
        binding.setCoupon(detail);
        binding.content.subtitleText.setText(detail.getCode());
        // The listener captures this detail, so calling setDetail again replaces it and later
        // copies use the new code. The clip label is the coupon_code string.
        binding.content.actionButton.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(getContext().getString(R.string.coupon_code), detail.getCode()));
        });
    }
}
