/*
 * Abstract binding base for a product card layout. It keeps six of the card's views as non-null
 * public fields that callers and subclasses reach directly, and it declares no variables or
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public abstract class ProductCardBinding extends ViewDataBinding {
    @NonNull
    public final AFSMaterialButton actionButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * A ConstraintLayout Group, so changing its visibility changes every view it references at
     * once.
     */
    @NonNull
    public final Group infoGroup;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AFSTextView subtitleText;
    @NonNull
    public final AFSTextView titleText;

    /**
     * Subclasses pass the found views in this fixed order; swapping two arguments of the same type
     * still compiles, so the order here and in the subclass call must match.
     */
    public ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AFSMaterialButton actionButton, ConstraintLayout contentLayout, Group infoGroup
        , ShapeableImageView iconLayout, ImageView arrowImage, ImageView iconImage
        , AFSTextView subtitleText, AFSTextView size, AFSTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.infoGroup = infoGroup;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
