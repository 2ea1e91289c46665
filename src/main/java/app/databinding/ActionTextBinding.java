/*
 * Abstract binding for a layout with an action button and a detail text view, which a subclass
 * passes in from the inflated layout and which stay fixed as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public abstract class ActionTextBinding extends ViewDataBinding {
    public final AFSMaterialButton actionButton;
    public final AFSTextView detailText;

    public ActionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AFSMaterialButton actionButton, AFSTextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.detailText = detailText;
    }
}
