/*
 * Holds the views of a coupon card's content layout, located by id, with no variables or
 * observables. The dirty flags only track whether the single empty pass has run, and the owning
 * card view fills the fields directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;
import com.evnevo.afs.view.coupon.CouponDetailView;

/**
 * Binds view_coupon_card, the content of a CouponCardView: banner, title, content, validity date,
 * status tag, expiry text and the detail panel. No variables: the card view sets the views.
 */
public class CouponDetailBinding extends ViewDataBinding {

    /**
     * Slots 1 to 7 map the content views by id, and the root sits in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_coupon, 3);
        sViewsWithIds.put(R.id.tv_coupon_date, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_expiry, 6);
        sViewsWithIds.put(R.id.view_coupon_detail, 7);
    }

    public final ImageView ivBanner;
    public final AFSTextView tvTitle;
    public final AFSTextView tvCoupon;
    public final AFSTextView tvCouponDate;
    public final AFSTextView tvStatus;
    public final AFSTextView tvExpiry;
    public final CouponDetailView detailView;

    public long mDirtyFlags = -1;

    public CouponDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the bindings array size: the root plus the seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CouponDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, because no observable is ever registered.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        // These views were found by id rather than by tag, so only the root's tag is cleared.
        this.ivBanner = (ImageView) bindings[1];
        this.tvTitle = (AFSTextView) bindings[2];
        this.tvCoupon = (AFSTextView) bindings[3];
        this.tvCouponDate = (AFSTextView) bindings[4];
        this.tvStatus = (AFSTextView) bindings[5];
        this.tvExpiry = (AFSTextView) bindings[6];
        this.detailView = (CouponDetailView) bindings[7];
        setRootTag(root);
        // Sets the single dirty bit so a first pass is owed until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, standing for the initial or a requested pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is observed.
        return false;
    }
}
