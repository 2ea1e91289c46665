/*
 * Abstract binding for a layout with one text view, which the constructor receives as textView and
 * stores as the final field label.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSTextView;

public abstract class SingleTextBinding2 extends ViewDataBinding {
    public final AFSTextView label;

    public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AFSTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = textView;
    }
}
