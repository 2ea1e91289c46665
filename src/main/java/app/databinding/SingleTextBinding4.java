/*
 * Binding base for a one-label layout. It keeps the label text view found at inflation, and
 * declares setLabel, which a subclass implements to receive the string to show.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSTextView;

public abstract class SingleTextBinding4 extends ViewDataBinding {
    public final AFSTextView labelView;
    public String label;

    public SingleTextBinding4(Object data, View root,
                                 int localFieldCount, AFSTextView labelView) {
        super(data, root, localFieldCount);
        this.labelView = labelView;
    }

    public abstract void setLabel(String label);
}
