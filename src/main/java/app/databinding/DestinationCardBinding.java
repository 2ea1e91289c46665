/*
 * Binds one DestinationInfo to a card. setDestination stores it and raises dirty bit 0x1.
 * executeBindings later copies the icon, name, price and price unit into the mapped views and sets
 * the visibility of the icon and of contentLayout. mDirtyFlags is shared between the setters and
 * the binding pass and is only touched under synchronized(this). The constructor ends with
 * invalidateAll, so the first pass always runs, even with a null destination.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.module.destination.model.DestinationInfo;
import com.evnevo.afs.view.AFSTextView;

import imagebinding.ImageBindingAdapter;

/**
 * CAUTION: Ye automatically generated file. Do not modify it manually.
 */
public class DestinationCardBinding extends DestinationItemBindingBase {

    /**
     * Gives the two views found by resource id their slots 6 and 7 in the bindings array;
     * mapBindings fills the other slots from the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final AFSTextView mboundView2;
    @NonNull
    public final AFSTextView mboundView4;
    @NonNull
    public final AFSTextView mboundView5;

    static {
        sViewsWithIds.put(R.id.item_destination_info_layout, 6);
        sViewsWithIds.put(R.id.tv_auto_renew_label, 7);
    }

    @Override
    public void setDestination(@Nullable DestinationInfo destination) {
        this.destination = destination;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        // requestRebind schedules a later binding pass instead of running executeBindings here, so
        // the views update after this call returns.
        super.requestRebind();
    }

    public DestinationCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DestinationCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 3 and 7 go to the base constructor; slots 1, 2, 4 and 5 become this class's
        // mboundView fields, and slot 0 is the root layout.
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (LinearLayout) bindings[3], (AFSTextView) bindings[7]
        );
        // Each mapped view's tag is cleared once the view is stored, because the tag only served
        // to locate it during mapBindings.
        this.contentLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AFSTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AFSTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AFSTextView) bindings[5];
        this.mboundView5.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone forces a full refresh, since executeBindings tests the mask 0x3;
            // earlier bits are replaced, not kept.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setDestination call
            // during this pass sets a fresh bit and schedules another pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DestinationInfo destination = this.destination;
        boolean destinationIsUseDiscountPrice = false;
        int iconVisibility;
        int autoRenewVisibility;
        String icon;
        String destinationName;
        String destinationPriceUnit;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean destinationIsAutoRenewal;
            if (destination != null) {
                icon = destination.getIcon();
                destinationIsAutoRenewal = destination.isAutoRenewal();
                destinationName = destination.getName();
                destinationIsUseDiscountPrice = destination.isUseDiscountPrice();
                destinationPriceUnit = destination.getPriceUnitText();
            } else {
                // A null destination gives null texts and false flags, so both the icon and the
                // auto-renewal section end up GONE and every text is emptied.
                destinationIsAutoRenewal = false;
                icon = null;
                destinationName = null;
                destinationPriceUnit = null;
            }
            if(destinationIsAutoRenewal) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // Records which price branch applies, 0x8 for the discount price and 0x4 for the
            // regular price, so that only the chosen getter is called below.
            if(destinationIsUseDiscountPrice) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // TextUtils.isEmpty treats both null and an empty string as empty, so a missing icon
            // value hides the image view.
            boolean iconIsEmpty = TextUtils.isEmpty(icon);
            autoRenewVisibility = destinationIsAutoRenewal ? View.VISIBLE : View.GONE;
            if(iconIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            iconVisibility = iconIsEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These are placeholders only: the view updates below run under the same 0x3 test, so
            // these values are never applied.
            iconVisibility = 0;
            autoRenewVisibility = 0;
            icon = null;
            destinationName = null;
            destinationPriceUnit = null;
        }
        // Example: with useDiscountPrice true, 0x8 is set, getDiscountPriceText is read and
        // priceText stays null, so priceString takes the discount text. With it false, only
        // getPriceText is read.
        String discountPriceText = (dirtyFlags & 0x8L) != 0 && destination != null ? destination.getDiscountPriceText() : null;
        String priceText = (dirtyFlags & 0x4L) != 0 && destination != null ? destination.getPriceText() : null;
        String priceString;
        if ((dirtyFlags & 0x3L) != 0) {
            priceString = destinationIsUseDiscountPrice ? discountPriceText : priceText;
        } else {
            priceString = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // contentLayout is VISIBLE only when autoRenewal is true. Passing a null text to
                // setText leaves that text view empty.
                this.contentLayout.setVisibility(autoRenewVisibility);
                this.mboundView1.setVisibility(iconVisibility);
                ImageBindingAdapter.loadImage(this.mboundView1, icon, R.drawable.ic_default, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, destinationName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, destinationPriceUnit);
        }
    }
    /* flag mapping
        flag 0 (0x1L): destination
        flag 1 (0x2L): null
        flag 2 (0x4L): destination.useDiscountPrice ? destination.discountPriceText : destination.priceText
        flag 3 (0x8L): destination.useDiscountPrice ? destination.discountPriceText : destination.priceText
        flag 4 (0x10L): TextUtils.isEmpty(destination.icon) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(destination.icon) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): destination.autoRenewal ? View.VISIBLE : View.GONE
        flag 7 (0x80L): destination.autoRenewal ? View.VISIBLE : View.GONE
    flag mapping end*/
}
