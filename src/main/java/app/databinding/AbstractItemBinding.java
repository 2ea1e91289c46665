/*
 * Base class for a transaction row's view binding. It receives the icon and seven text views from
 * a concrete subclass and exposes them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSTextView;

/**
 * The views of a transaction detail row: an icon, a currency unit and six texts.
 */
public abstract class AbstractItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final AFSTextView currencyText;
    public final AFSTextView actionText;
    public final AFSTextView detailText;
    public final AFSTextView priceText;
    public final AFSTextView statusText;
    public final AFSTextView subtitleText;
    public final AFSTextView titleText;

    /**
     * localFieldCount is passed on to ViewDataBinding, where it sets how many observables the
     * subclass can register. The other arguments are the views already located in the layout.
     */
    public AbstractItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView icon
            , AFSTextView currencyText
            , AFSTextView actionText
            , AFSTextView detailText
            , AFSTextView priceText
            , AFSTextView statusText
            , AFSTextView subtitleText
            , AFSTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.currencyText = currencyText;
        this.actionText = actionText;
        this.detailText = detailText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
