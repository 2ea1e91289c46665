/*
 * Binds a TravelInsurance's banner into a ShapeableImageView inside a ConstraintLayout row.
 * setInsurance stores the model and sets bit 1, and invalidateAll sets bit 2. executeBindings
 * clears the flags and reloads the image when either bit was set; no other property of the model
 * is read.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import imagebinding.ImageBindingAdapter;

import com.fortress.sim.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.evnevo.afs.module.home.model.TravelInsurance;

public class TravelInsuranceBinding5 extends TravelInsuranceBinding4  {

    public long pendingFlags;

    public TravelInsuranceBinding5(@NonNull DataBindingComponent component, @NonNull View elementView) {
        // Two slots, the root container and the image, are found without an id table.
        this(component, elementView, mapBindings(component, elementView, 2, null, null));
    }

    private TravelInsuranceBinding5(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ConstraintLayout) bindings[0]
                , (ShapeableImageView) bindings[1]
        );
        this.pendingFlags = -1L;
        this.container.setTag(null);
        this.insuranceImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        String modelBanner = null;
        TravelInsurance model = this.insurance;
        if ((flags & 3) != 0) {
            if ((flags & 3) != 0) {
                // A null model gives a null banner, and the image load still runs, with a null
                // source.
                modelBanner = model != null ? model.getBanner() : null;
            }
        }
        if ((flags & 3) != 0) {
            // For example, setInsurance(x) sets bit 1, 3 & 1 is non-zero, and x.getBanner() is
            // passed to loadImage together with R.drawable.ic_default.
            ImageBindingAdapter.loadImage(this.insuranceImage, modelBanner, R.drawable.ic_default);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public void setInsurance(@Nullable TravelInsurance Insurance) {
        // A new model takes effect only on the next executeBindings; notifyPropertyChanged informs
        // property observers before that.
        this.insurance = Insurance;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

}
