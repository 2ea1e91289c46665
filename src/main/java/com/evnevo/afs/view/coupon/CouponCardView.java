/*
 * A FrameLayout that inflates view_coupon_card into itself once and exposes the binding. Callers
 * fill the card through the setters, each of which writes one view. The status string drives two
 * parts: setStatusTag shows it as a tag unless it is empty or equals CouponStatus.NORMAL's, and
 * setExpiryStatus shows the days left unless it equals USED's or EXPIRED's.
 */
package com.evnevo.afs.view.coupon;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fortress.sim.R;
import com.evnevo.afs.module.coupon.model.CouponStatus;

import app.databinding.CouponDetailBinding;
import imagebinding.ImageBindingAdapter;

/**
 * One coupon card (view_coupon_card), used by the coupon list rows and the coupon detail page:
 * banner, title, content, validity date, a status tag and how long the coupon has left. The
 * detail page also shows the coupon's detail panel (binding.detailView).
 */
public class CouponCardView extends FrameLayout {

    public final CouponDetailBinding binding;

    public CouponCardView(Context context) {
        this(context, null);
    }

    public CouponCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_coupon_card, this, true);
        // The detail panel is for the detail page, which shows it once the coupon's detail is set.
        binding.detailView.setVisibility(View.GONE);
    }

    public void setBanner(String url) {
        ImageBindingAdapter.loadImage(binding.ivBanner, url, R.drawable.ic_default);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setContent(String content) {
        binding.tvCoupon.setText(content);
    }

    public void setValidUntilDate(String date) {
        // A null date is passed as an empty string, so the formatted text never shows "null".
        binding.tvCouponDate.setText(getContext().getString(R.string.coupon_valid_until, date == null ? "" : date));
    }

    /** The status tag: NEW, USED and EXPIRED are shown as a tag on the card, NORMAL (or none) is not. */
    public void setStatusTag(String status) {
        boolean shown = !TextUtils.isEmpty(status) && !CouponStatus.NORMAL.status.equals(status);
        // The text is cleared as well as hidden, so a reused card keeps no old status.
        binding.tvStatus.setText(shown ? status : null);
        binding.tvStatus.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /**
     * Delegates to setStatusTag and has no other effect.
     */
    public void setStatus(String status) {
        setStatusTag(status);
    }

    /** How long a coupon that can still be used has left; nothing for a used or expired one. */
    public void setExpiryStatus(String status, int dayToExpired) {
        boolean usable = !CouponStatus.USED.status.equals(status) && !CouponStatus.EXPIRED.status.equals(status);
        // Negative days are hidden just as a used or expired coupon is. A null status counts as
        // usable, because equals(null) is false.
        if (!usable || dayToExpired < 0) {
            binding.tvExpiry.setVisibility(View.GONE);
            return;
        }
        // 0 gives the "today" text. Any other value picks a plural form and is formatted into it;
        // for example, 3 selects the form for 3 and fills in 3.
        binding.tvExpiry.setText(dayToExpired == 0 ? getContext().getString(R.string.coupon_expire_today)
                : getResources().getQuantityString(R.plurals.coupon_expire_in_days, dayToExpired, dayToExpired));
        binding.tvExpiry.setVisibility(View.VISIBLE);
    }
}
