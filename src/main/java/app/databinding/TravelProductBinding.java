/*
 * Declares the views of a travel product item and two variables: the TravelProduct shown and a
 * favourite flag. The views are a root layout, an image, and title, price and unit texts. A
 * concrete subclass implements the setters for both variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.travelproducts.model.TravelProduct;
import com.evnevo.afs.view.AFSTextView;

public abstract class TravelProductBinding extends ViewDataBinding {
    @Nullable
    public final ConstraintLayout rootLayout;
    @Nullable
    public final ImageView imageView;
    @Nullable
    public final AFSTextView titleText;
    @Nullable
    public final AFSTextView priceText;
    @Nullable
    public final AFSTextView unitText;
    // variables
    @Nullable
    public TravelProduct mProduct;
    /**
     * A boxed Boolean, so null is a third state distinct from false.
     */
    @Nullable
    public Boolean mFavorite;
    public TravelProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView imageView, AFSTextView titleText, AFSTextView priceText, AFSTextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
this.rootLayout = rootLayout;
this.imageView = imageView;
this.titleText = titleText;
this.priceText = priceText;
this.unitText = unitText;
    }

    public abstract void setProduct(@Nullable TravelProduct Product);

    public abstract void setFavorite(@Nullable Boolean Favorite);
}
