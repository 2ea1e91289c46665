/*
 * Holds a container layout and a shaped image view for one travel insurance entry, with the
 * TravelInsurance model kept in the insurance field. The abstract setInsurance leaves storing the
 * model and updating the image to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evnevo.afs.module.home.model.TravelInsurance;

public abstract class TravelInsuranceBinding4 extends ViewDataBinding {
  public final ConstraintLayout container;

  public final ShapeableImageView insuranceImage;

  public TravelInsurance insurance;

  public TravelInsuranceBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ShapeableImageView insuranceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.insuranceImage = insuranceImage;
  }

  public abstract void setInsurance(TravelInsurance insurance);
}
