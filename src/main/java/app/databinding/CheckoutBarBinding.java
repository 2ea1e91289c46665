/*
 * Holds the views of a checkout bar as final fields: an action button and three rows, each a
 * LinearLayout paired with a text view. A concrete subclass passes these views in through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public abstract class CheckoutBarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AFSMaterialButton actionButton;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final AFSTextView firstText;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final AFSTextView secondText;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final AFSTextView thirdText;
    /**
     * The three layouts come before the text views in the parameter list, so the argument order
     * differs from the field order, and callers must follow the parameter order.
     */
    public CheckoutBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AFSMaterialButton actionButton, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, AFSTextView firstText, AFSTextView secondText, AFSTextView middleText, AFSTextView thirdText, AFSTextView lastText) {
        super(_bindingComponent, _root, _localFieldCount);
this.actionButton = actionButton;
this.firstLayout = firstLayout;
this.secondLayout = secondLayout;
this.thirdLayout = thirdLayout;
this.firstText = firstText;
this.secondText = secondText;
this.thirdText = thirdText;
    }
}
