/*
 * Abstract data-binding base for a brand item layout. It holds the logo, icon and name views plus
 * the last brand and selected values, and declares setters that concrete bindings implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.travelproducts.model.Brand;
import com.evnevo.afs.view.AFSTextView;

public abstract class BrandBinding extends ViewDataBinding {

    public Brand brand;
    public Boolean selected;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AFSTextView nameView;

    /**
     * The base class receives the binding component, the root and the count of observed local
     * fields. Only the three views are then stored here.
     */
    public BrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        ImageView logoView, ImageView iconView, AFSTextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.iconView = iconView;
        this.nameView = nameView;
    }

    public abstract void setBrand(@Nullable Brand brand);
    public abstract void setSelected(@Nullable Boolean selected);

}
