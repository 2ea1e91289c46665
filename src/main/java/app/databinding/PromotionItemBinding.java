/*
 * Binds one PromotionInfo to a card layout. setPromotion stores it and sets bit 0x1, and
 * invalidateAll sets 0x2. When either bit is set, executeBindings reads the image and name and
 * writes them to the image and text views. Promotion objects are not observed, so edits inside one
 * appear only after setPromotion or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.google.android.material.card.MaterialCardView;
import com.evnevo.afs.module.home.model.PromotionInfo;
import com.evnevo.afs.view.AFSTextView;

import imagebinding.ImageBindingAdapter;

public class PromotionItemBinding extends PromotionBinding {

    // views
    public final ImageView imageView;
    public final AFSTextView nameView;

    // dirty flag
    public long dirtyFlags = -1;

    public PromotionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the card root, 1 the image, 2 the name, and 3 the layout found by id
        // through viewIdToIndex, which is passed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private PromotionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[3]);

        // The root card's tag is cleared here, but the card is not kept in a field.
        MaterialCardView mboundView0 = (MaterialCardView) bindings[0];
        mboundView0.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (AFSTextView) bindings[2];
        this.nameView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        PromotionInfo promotion;
        String javaLangStringPromotionGetImage = null;
        String javaLangStringPromotionGetName = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        promotion = this.promotion;

        // Mask 3 covers both setPromotion (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 3L) != 0) {


            // A null promotion sends a null image and a null name to the views.
            if (promotion != null) {
                // read promotion.getImage()
                javaLangStringPromotionGetImage = promotion.getImage();
                // read promotion.getName()
                javaLangStringPromotionGetName = promotion.getName();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, javaLangStringPromotionGetImage, R.drawable.ic_default, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, javaLangStringPromotionGetName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Called from the constructor, so the first pass binds whatever promotion is set by then.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setPromotion(PromotionInfo promotion) {
        this.promotion = promotion;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.item_home_promotion_layout, 3);
    }
}
