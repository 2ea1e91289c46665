/*
 * Base binding for a wheel picker layout with cancel and confirm texts, a base-line view and a
 * WheelView. The constructor forwards only the binding component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.evnevo.afs.view.AFSTextView;

public abstract class WheelPickerBinding2 extends ViewDataBinding {
    public WheelPickerBinding2(Object _bindingComponent, View _root, int _localFieldCount, AFSTextView cancel, AFSTextView confirm, View baseLine, WheelView wheel) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
