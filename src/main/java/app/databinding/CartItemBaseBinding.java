/*
 * Abstract base for a cart item binding: it takes seven views from a subclass's mapped layout but
 * keeps only the container layout as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSTextView;

public abstract class CartItemBaseBinding extends ViewDataBinding {

    public CartItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View headerImage
            , LinearLayout headerView
            , LinearLayout mContainer
            , AFSTextView subtitleText
            , AFSTextView titleText
            , AFSTextView valueText
            , AFSTextView yesterdayUsageTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The other constructor views are accepted and not stored here.
        this.mContainer = mContainer;
    }
    public final LinearLayout mContainer;
}
