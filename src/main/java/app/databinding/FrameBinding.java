/*
 * Abstract binding base that keeps one FrameLayout, content, which subclasses such as
 * FrameContentBinding take from their mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout content;
    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           FrameLayout content, int templInt) {
        super( _bindingComponent, _root, _localFieldCount);
        this.content = content;
    }
}
