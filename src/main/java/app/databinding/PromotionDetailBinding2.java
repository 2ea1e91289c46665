/*
 * Binds a promotion detail screen whose only data-driven view is the header image. setPromotion
 * stores the promotion in mPromotion and sets bit 0x1, and invalidateAll sets bit 0x2; each then
 * requests a rebind. executeBindings loads the promotion's image URL into imageView, with a
 * default drawable, whenever either bit is set. The other views are only looked up and handed to
 * the PromotionDetailBinding base.
 */
package app.databinding;

import android.view.View;

import com.fortress.sim.R;

import imagebinding.ImageBindingAdapter;

public class PromotionDetailBinding2 extends PromotionDetailBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 of the four-slot bindings array are found by id; slot 0 (the scroll view
        // root) and slot 1 (the image view) are the bound views whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promotion_detail_content, 2);
        sViewsWithIds.put(R.id.promotion_detail_chip_group, 3);
    }

    public PromotionDetailBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PromotionDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.scrollView.setTag(null);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promotionImage = null;
        // The promotion is read once into a local, so a single pass works from one value even if
        // setPromotion runs in the meantime.
        com.evnevo.afs.module.home.model.PromotionDetail promotion = mPromotion;
        int defaultImage = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null promotion leaves promotionImage null: setPromotion(null) sets the flags
                // to 0x1, and loadImage then gets a null URL together with the default drawable.
                if (promotion != null) {
                    // read promotion.image
                    promotionImage = promotion.getImage();
                }
                // read com.fortress.sim.R.drawable.ic_default
                defaultImage = com.fortress.sim.R.drawable.ic_default;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.imageView, promotionImage, defaultImage, false);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPromotion(@androidx.annotation.Nullable com.evnevo.afs.module.home.model.PromotionDetail Promotion) {
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this property id before scheduling the rebind that applies the new
        // value.
        notifyPropertyChanged(22);
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
