/*
 * Holds a footer's action button and three text views as final fields, each set once by the
 * constructor; the class declares no bindable variables, so callers reach the views directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

/**
 * Holds the footer views; didView (the message) is kept as messageView.
 */
public abstract class ButtonFooterBinding extends ViewDataBinding {

    public final AFSMaterialButton actionButton;
    public final AFSTextView subtitleView;
    public final AFSTextView titleView;
    public final AFSTextView messageView;
    /**
     * Subclasses must pass views in this order: message, button, title, subtitle.
     */
    public ButtonFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, AFSTextView didView, AFSMaterialButton actionButton, AFSTextView titleView, AFSTextView subtitleView) {
        super( _bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.messageView = didView;
    }
}
