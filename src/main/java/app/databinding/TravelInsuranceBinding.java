/*
 * Abstract binding base for a travel-insurance card. It stores the action button, the logo image
 * and the name and price views, and exposes a setter for the TravelInsuranceDetail to show.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evnevo.afs.module.home.model.TravelInsuranceDetail;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public abstract class TravelInsuranceBinding extends ViewDataBinding {

    @NonNull
    public final AFSMaterialButton actionButton;
    @NonNull
    public final ShapeableImageView logoImage;
    @NonNull
    public final AFSTextView nameText;
    @NonNull
    public final AFSTextView priceText;

    public TravelInsuranceDetail mTravelInsuranceDetail;

    /**
     * The two text views map in order: textView becomes nameText and textView2 becomes priceText.
     */
    public TravelInsuranceBinding(Object data, View root, int localFieldCount, AFSMaterialButton actionButton, ShapeableImageView shapeableImageView, AFSTextView textView, AFSTextView textView2) {
        super(data, root, localFieldCount);
        this.actionButton = actionButton;
        this.logoImage = shapeableImageView;
        this.nameText = textView;
        this.priceText = textView2;
    }
    /**
     * mTravelInsuranceDetail stays null until a subclass's implementation of this setter assigns
     * it.
     */
    public abstract void setTravelInsuranceDetail(TravelInsuranceDetail detail);
}
