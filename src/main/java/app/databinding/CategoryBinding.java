/*
 * Abstract base for a category item binding: it holds the root, thumbnail and name views, plus a
 * TravelProductCategory that a subclass stores and binds through setCategory.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evnevo.afs.module.travelproducts.model.TravelProductCategory;
import com.evnevo.afs.view.AFSTextView;

public abstract class CategoryBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final ImageView thumbnailView;
    public final AFSTextView nameView;

    // variables
    public TravelProductCategory category;

    public CategoryBinding(Object _bindingComponent, View view, int localFieldCount,
                              ConstraintLayout bindRootLayout, ShapeableImageView bindBackgroundView, ImageView bindThumbnailView, AFSTextView bindNameView) {
        super(_bindingComponent, view, localFieldCount);
        this.rootLayout = bindRootLayout;
        this.thumbnailView = bindThumbnailView;
        this.nameView = bindNameView;
    }

    /**
     * In CategoryItemBinding this stores the category, sets its change bit and schedules a rebind.
     */
    public abstract void setCategory(TravelProductCategory category);
}
