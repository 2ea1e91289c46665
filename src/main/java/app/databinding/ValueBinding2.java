/*
 * Abstract binding base for a layout with one String variable: it exposes mValue and declares
 * setValue for a subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding2 extends ViewDataBinding {
    public String mValue;

    public ValueBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setValue(@Nullable String value);

}
