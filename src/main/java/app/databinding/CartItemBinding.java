/*
 * Binds one cart line to a CartDetail and the cart presenter. A dirty-flag word records which
 * inputs changed, and executeBindings reruns only the blocks whose mask overlaps those bits. Each
 * observable read during binding is registered under a local field id from 0 to 4. Later changes
 * arrive through onFieldChange, set the matching bit and trigger another pass. The check box also
 * writes back: its listener, installed on the first full rebind, copies the checked state into
 * cartDetail.isSelected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.module.cart.CartContract$IPresenter;
import com.evnevo.afs.module.cart.model.CartDetail;
import com.evnevo.afs.view.AFSTextView;
import com.evnevo.afs.view.autoRenew.PanelAutoRenew;

import adapters.CompoundButtonAdapter;
import adapters.TextBindingAdapter;
import imagebinding.ImageBindingAdapter;

/**
 * Binds item_cart_info_list, one line of the cart: the plan's image and name, its price and
 * validity, the day count (cart_count_layout) and the selection box, which shows while the cart
 * is being edited (presenter.showCoupons) and writes its state back to cartDetail.isSelected. The
 * auto-renew panel is set up by the adapter.
 */
public class CartItemBinding extends CartDetailBinding {

    /**
     * Views without binding expressions, found by id, go to slots 8 to 12 of the bindings array.
     * The bound views come from tags in slots 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 8);
        sViewsWithIds.put(R.id.cart_count_layout, 9);
        sViewsWithIds.put(R.id.ll_auto_renew, 10);
        sViewsWithIds.put(R.id.iv_auto_renew, 11);
        sViewsWithIds.put(R.id.panel_auto_renew, 12);
    }

    public final CheckBox selectBox;
    public final ImageView imageView;
    public final AFSTextView nameText;
    public final AFSTextView priceText;
    public final AFSTextView validityText;
    public final AFSTextView countText;
    /** The line's body and its day count box: the adapter's child-click targets. */
    public final LinearLayout container;
    public final LinearLayout countLayout;

    /** Writes a tap on the selection box back to cartDetail.isSelected. */
    public final InverseBindingListener selectBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mCartDetail is read at tap time, so the listener follows whichever line is bound
            // now. With no line or no flag, the tap is not recorded.
            CartDetail cartDetail = mCartDetail;
            ObservableBoolean selected = cartDetail != null ? cartDetail.getIsSelected() : null;
            if (selected != null) {
                selected.set(selectBox.isChecked());
            }
        }
    };

    /**
     * Bits 0x1 to 0x10 follow local fields 0 to 4 (isSelected, showPriceText,
     * validUntilDateString, cartCount, presenter.showCoupons), 0x20 the cart line, 0x40 the
     * presenter and 0x80 a full rebind.
     */
    public long mDirtyFlags = -1;

    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array that mapBindings fills from the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of local fields, matching the dirty bits 0x1 to 0x10. The
        // auto-renew views in slots 10 to 12 are handed to the parent binding.
        super(bindingComponent, root, 5
                , (LinearLayout) bindings[10]
                , (ImageView) bindings[11]
                , (PanelAutoRenew) bindings[12]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.selectBox = (CheckBox) bindings[1];
        // The binding tags were needed only to locate the views and are cleared once each view is
        // held in a field.
        this.selectBox.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.nameText = (AFSTextView) bindings[3];
        this.nameText.setTag(null);
        this.priceText = (AFSTextView) bindings[4];
        this.priceText.setTag(null);
        this.validityText = (AFSTextView) bindings[5];
        this.validityText.setTag(null);
        this.countText = (AFSTextView) bindings[6];
        this.countText.setTag(null);
        this.container = (LinearLayout) bindings[8];
        this.countLayout = (LinearLayout) bindings[9];
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass fills every view and installs the
        // check box listener.
        invalidateAll();
    }

    @Override
    public void setPresenter(CartContract$IPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Only the visibility block reruns for this bit, because only mask 0xd0 contains 0x40.
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setCartDetail(CartDetail cartDetail) {
        this.mCartDetail = cartDetail;
        synchronized (this) {
            // Every cartDetail block's mask contains 0x20, so replacing the line refreshes all of
            // its views and moves the observable registrations to the new object.
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. Changes that arrive during the pass
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartDetail cartDetail = mCartDetail;
        CartContract$IPresenter presenter = mPresenter;

        // 0xa1 is full rebind, cart line or isSelected. Toggling isSelected sets only 0x1, so only
        // this block reruns.
        if ((dirtyFlags & 0xa1L) != 0) {
            ObservableBoolean selected = cartDetail != null ? cartDetail.getIsSelected() : null;
            // updateRegistration replaces whatever observable was held as field 0, so a recycled
            // row stops hearing its old line's changes. Passing null just drops the registration.
            updateRegistration(0, selected);
            // A missing line or flag shows the box unchecked. setChecked skips a state the box
            // already has, which keeps the write-back listener from feeding itself.
            CompoundButtonAdapter.setChecked(this.selectBox, selected != null && selected.get());
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            ObservableField<String> price = cartDetail != null ? cartDetail.getShowPriceText() : null;
            updateRegistration(1, price);
            TextBindingAdapter.setText(this.priceText, price != null ? price.get() : null);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ObservableField<String> validity = cartDetail != null ? cartDetail.getValidUntilDateString() : null;
            updateRegistration(2, validity);
            TextBindingAdapter.setText(this.validityText, validity != null ? validity.get() : null);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            ObservableInt count = cartDetail != null ? cartDetail.getCartCount() : null;
            updateRegistration(3, count);
            // The count is shown as text: a count of 3 displays "3".
            TextBindingAdapter.setText(this.countText, count != null ? String.valueOf(count.get()) : null);
        }
        // Name and image are plain values, not observables. They refresh only when the line is
        // replaced or on a full rebind, so editing them on the same object shows nothing until
        // setCartDetail is called again.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextBindingAdapter.setText(this.nameText, cartDetail != null ? cartDetail.getName() : null);
            ImageBindingAdapter.loadImage(this.imageView, cartDetail != null ? cartDetail.getImage() : null,
                    R.drawable.ic_default);
        }
        // 0xd0 is full rebind, presenter replaced, or showCoupons changed.
        if ((dirtyFlags & 0xd0L) != 0) {
            ObservableBoolean editing = presenter != null ? presenter.showCoupons : null;
            updateRegistration(4, editing);
            // The box is hidden whenever there is no presenter or showCoupons is false.
            this.selectBox.setVisibility(editing != null && editing.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Installed once, on the full rebind. The null listener means only selectBoxListener
            // reacts to check changes.
            CompoundButtonAdapter.setListeners(this.selectBox, null, selectBoxListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a pass is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which is enough because 0x80 alone is in every block's
            // mask.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-value change that observable fields report when set. Any other id
        // or local field is ignored.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            // The local field id becomes its bit: field 3, the cart count, sets 0x8.
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true makes ViewDataBinding schedule a rebind for the new bit.
        return true;
    }
}
