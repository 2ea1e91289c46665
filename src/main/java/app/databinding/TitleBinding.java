/*
 * Abstract binding holding a primary and a secondary text view and a subtitle string that
 * subclasses set through setSubtitle.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSTextView;

public abstract class TitleBinding extends ViewDataBinding {

    public final AFSTextView primaryView;
    public final AFSTextView secondaryView;

    /**
     * Starts as null; nothing in this class assigns it.
     */
    public String subtitle;
    public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           AFSTextView primaryView, AFSTextView secondaryView) {
        super( _bindingComponent, _root, _localFieldCount);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    public abstract void setSubtitle(String subtitle);
}
