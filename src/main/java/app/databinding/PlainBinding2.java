/*
 * Abstract binding with no views or variables of its own; it only passes its arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding2 extends ViewDataBinding {

    public PlainBinding2(Object _bindingComponent, View view, int localFieldCount) {
        super(_bindingComponent, view, localFieldCount);
    }
}
