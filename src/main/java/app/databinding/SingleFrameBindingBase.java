/*
 * Abstract ViewDataBinding base that forwards the component, root view and observed-field count
 * unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBindingBase extends ViewDataBinding {
    public SingleFrameBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
