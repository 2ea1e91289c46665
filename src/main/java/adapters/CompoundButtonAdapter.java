/*
 * Thin static wrappers that hand check-box binding calls to the data binding library's
 * CompoundButtonBindingAdapter unchanged.
 */
package adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * The check-box adapters the binding classes call: set the checked state only when it differs,
 * and report a check change to a two-way binding's listener.
 */
public class CompoundButtonAdapter {

    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        // When attrChange is non-null, the library installs one listener that calls the given
        // listener, if any, and then attrChange.onChange.
        CompoundButtonBindingAdapter.setListeners(view, listener, attrChange);
    }
}
