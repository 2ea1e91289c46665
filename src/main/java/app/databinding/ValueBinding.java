/*
 * Abstract binding base that keeps one text view, valueView, as a final field set by its
 * constructor, for subclasses to fill from their mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSTextView;

public abstract class ValueBinding extends ViewDataBinding {

    public final AFSTextView valueView;
    public ValueBinding(Object component, View root, int localFieldCount, AFSTextView valueView) {
        super(component, root, localFieldCount);
        this.valueView = valueView;
    }
}
