/*
 * Abstract binding for a layout with a LinearLayout container and a String text; subclasses
 * implement setText to bind that string.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class StringLayoutBinding extends ViewDataBinding {

    public String text;
    public final LinearLayout container;

    public StringLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setText(String Text);
}
