/*
 * Abstract binding base for a layout with one String variable: it exposes mLabel and declares
 * setLabel for a subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
    public String mLabel;

    public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLabel(@Nullable String label);

}
