/*
 * Shows one OrderDetail as a row: icon, name, price, validity date, day count with a singular or
 * plural label, and an auto-renew panel. setOrderDetail and invalidateAll set dirty bits and
 * request a rebind; executeBindings snapshots the bits, reads every value from the detail at once,
 * derives the visibility and label choices, then writes all views together. No observable fields
 * are registered, so a change inside an OrderDetail shows only after setOrderDetail or
 * invalidateAll runs again.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.module.cart.model.OrderDetail;
import com.evnevo.afs.view.AFSTextView;
import com.evnevo.afs.view.autoRenew.PanelAutoRenew;

import imagebinding.ImageBindingAdapter;

public class OrderDetailItemBindingImpl extends OrderDetailItemBinding {

    public long dirtyFlags;
    public final ImageView iconImage;
    public final AFSTextView nameText;
    public final AFSTextView priceText;
    public final AFSTextView validUntilText;
    public final AFSTextView daysText;

    public OrderDetailItemBindingImpl(DataBindingComponent component, View view) {
        // Eight slots found by binding tags alone, since no id map is passed; slot 0 is the root
        // LinearLayout.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, null));
    }

    private OrderDetailItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 5 is titleView and slot 7 the auto-renew panel; slots 1 to 4 and 6 go into this
        // class's own fields below.
        super(component, view, 0, (AFSTextView) bindings[5], (PanelAutoRenew) bindings[7]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.nameText = (AFSTextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (AFSTextView) bindings[3];
        this.priceText.setTag(null);
        this.validUntilText = (AFSTextView) bindings[4];
        this.validUntilText.setTag(null);
        this.daysText = (AFSTextView) bindings[6];
        this.daysText.setTag(null);
        this.autoRenewPanel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderDetail orderDetail = this.mOrderDetail;
        long detailFlags = flags & 3L;
        String icon = null;
        String daysCount;
        String validUntil;
        String name;
        String showPriceText;
        String daysLabel;
        int autoRenewVisibility;
        int iconVisibility;
        if (detailFlags != 0L) {
            int days;
            Boolean autoRenewal;
            // With no detail, days falls back to 0 and every text to null, so the row shows "0",
            // the singular label, a hidden icon and a hidden auto-renew panel.
            if (orderDetail != null) {
                icon = orderDetail.getIcon();
                days = orderDetail.getDays();
                validUntil = orderDetail.getValidUntilDateString();
                autoRenewal = orderDetail.isAutoRenewal();
                name = orderDetail.getName();
                showPriceText = orderDetail.getShowPriceText();
            } else {
                showPriceText = null;
                validUntil = null;
                autoRenewal = null;
                name = null;
                days = 0;
            }
            boolean isEmpty = TextUtils.isEmpty(icon);
            // Only counts above 1 are plural: 3 picks the plural string, while 1 and 0 both pick
            // the singular one.
            boolean isDaysPlural = days > 1;
            daysCount = String.valueOf(days);
            boolean isAutoRenew = ViewDataBinding.safeUnbox(autoRenewal);
            // Branch flags are recorded in the local copy only
            if (detailFlags != 0L) {
                flags |= isEmpty ? 8L : 4L;
            }
            if ((flags & 3L) != 0L) {
                flags |= isDaysPlural ? 128L : 64L;
            }
            if ((flags & 3L) != 0L) {
                flags |= isAutoRenew ? 32L : 16L;
            }
            // 8 is View.GONE and 0 View.VISIBLE, so a null or empty icon string removes the image
            // from the layout instead of leaving a gap.
            iconVisibility = isEmpty ? 8 : 0;
            // Resolved through daysText's resources, so the label follows that view's current
            // configuration and locale.
            daysLabel = this.daysText.getResources()
                    .getString(isDaysPlural ? R.string.destination_days_text : R.string.destination_day_text);
            autoRenewVisibility = isAutoRenew ? 0 : 8;
        } else {
            daysCount = null;
            showPriceText = null;
            validUntil = null;
            daysLabel = null;
            name = null;
            autoRenewVisibility = 0;
            iconVisibility = 0;
        }
        // Same guard as the detail block, so the defaults from its else branch are never written
        // to views; titleView then shows the day count, for example "3", beside daysText's label.
        if ((flags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, daysCount);
            this.iconImage.setVisibility(iconVisibility);
            ImageBindingAdapter.loadImage(this.iconImage, icon, R.drawable.ic_default, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, showPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validUntilText, validUntil);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysText, daysLabel);
            this.autoRenewPanel.setVisibility(autoRenewVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes mask 3 in executeBindings, so the whole row is rewritten.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOrderDetail(OrderDetail orderDetail) {
        // Stored before the bit is set so the next executeBindings reads this detail; null is
        // accepted and empties the row as traced in executeBindings.
        this.mOrderDetail = orderDetail;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }
}
