/*
 * Binds a coupon detail screen. It holds a coupon, turns the coupon's content and terms text from
 * HTML into styled text, and puts the results into two text views. It also drives an included
 * layout binding. Setters and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and updates only the
 * views whose inputs changed. The included binding is executed, invalidated and checked for
 * pending work together with this one.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.module.coupon.model.CouponDetail;
import com.evnevo.afs.view.AFSTextView;

import adapters.TextBindingAdapter;

public class CouponDetailBinding3 extends CouponDetailBinding2 {

    /**
     * Root slot 0 holds one include, layout_coupon_detail_code, and its binding goes into slot 3
     * of the 8-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids that mapBindings looks up for slots 4 to 7. Slots 1 and 2 have no entry, so their
     * views are found through their binding tags, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_coupon_detail_code"}, new int[] {3}, new int[] {R.layout.layout_coupon_detail_code});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_show_more, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.layer_show_more, 6);
        sViewsWithIds.put(R.id.tv_tnc_title, 7);
    }

    /**
     * Bits: 0x1 means the included binding changed, 0x2 means the coupon was set, 0x4 means a full
     * invalidation. Higher bits are set only inside executeBindings. The field starts at -1 (all
     * bits set) until the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1;

    public CouponDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CouponDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (Layer) bindings[6]
                , (ProductCardBinding) bindings[3]
                , (AFSTextView) bindings[1]
                , (AFSTextView) bindings[4]
                , (AFSTextView) bindings[7]
                , (AFSTextView) bindings[2]
        );
        // Makes this binding the parent of the included binding.
        if (content != null) {
            setContainedBinding(content);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);

        // Tagging the root lets the binding be found from the view later. invalidateAll then
        // schedules the first full pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The pending bits are read and cleared in one locked step. A setter that runs meanwhile
        // keeps its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponDetail coupon = this.mCoupon;
        boolean couponJavaLangObjectNull = false;
        String couponContent = null;
        boolean contentJavaLangObjectNull = false;
        String coupontc = null;
        boolean tcJavaLangObjectNull = false;
        boolean hasContent = false;
        boolean hasTc = false;
        Spanned contentHtml = null;
        Spanned tcHtml = null;
        Spanned nameTextValue = null;
        Spanned valueTextValue = null;

        // Mask 0x6 means the coupon changed or everything was invalidated. A non-null coupon adds
        // 0x40 and 0x100 so its terms and content are read below. A null coupon adds the other
        // pair, and neither string is read.
        if ((dirtyFlags & 0x6L) != 0) {
            // read coupon != null
            couponJavaLangObjectNull = (coupon) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(couponJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read coupon.getContent()
                couponContent = (coupon) != (null) ? coupon.getContent() : null;
                contentJavaLangObjectNull = (couponContent) != (null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read coupon.getTc()
                coupontc = (coupon) != (null) ? coupon.getTc() : null;
                tcJavaLangObjectNull = (coupontc) != (null);
        }
        // Example: a coupon with content but null terms gives hasContent true, which adds 0x400,
        // and hasTc false, which adds 0x8. Only contentHtml is then parsed.
        if ((dirtyFlags & 0x6L) != 0) {
            // a text is shown only when the coupon and that text are both present
            hasTc = couponJavaLangObjectNull && tcJavaLangObjectNull;
            hasContent = couponJavaLangObjectNull && contentJavaLangObjectNull;
            if((dirtyFlags & 0x6L) != 0) {
                if(hasTc) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasContent) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
                contentHtml = Html.fromHtml((coupon) != (null) ? coupon.getContent() : couponContent);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                tcHtml = Html.fromHtml((coupon) != (null) ? coupon.getTc() : coupontc);
        }
        // A missing coupon or text gives an empty Spanned instead of null, so any earlier text in
        // the view is replaced.
        if ((dirtyFlags & 0x6L) != 0) {
                valueTextValue = hasTc ? tcHtml : Html.fromHtml("");
                nameTextValue = hasContent ? contentHtml : Html.fromHtml("");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setText(this.nameText, nameTextValue);
            TextBindingAdapter.setText(this.valueText, valueTextValue);
        }
        // Runs on every pass, even when only bit 0x1 was set, so changes inside the included
        // layout are applied here.
        content.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // The binding counts as pending if either it or the included binding has work
                // left.
                if (this.dirtyFlags != 0) {
                    return true;
                }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: earlier bits are dropped, because 0x4 alone falls
            // inside mask 0x6 and forces both text views to be rebound.
            this.dirtyFlags = 0x4L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((ProductCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the included binding reported a change to all its properties. Bit 0x1 keeps
     * hasPendingBindings true, and returning true makes the framework request a rebind.
     */
    private boolean onChangeContent(ProductCardBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCoupon(CouponDetail Coupon) {
        // The reference is stored before bit 0x2 is set, so the next executeBindings sees the new
        // coupon. Property id 15 is then sent to listeners and a rebind is scheduled.
        this.mCoupon = Coupon;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
}
