/*
 * Abstract data-binding base for a card layout whose binding exposes a single label text view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSTextView;

public abstract class CardLabelBinding extends ViewDataBinding {

    @NonNull
    public final AFSTextView label;

    public CardLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            CardView cardView, ImageView icon, AFSTextView label) {
        // The base class receives the binding component, the root and the count of observed local
        // fields before the label is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

}
