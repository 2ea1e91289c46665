/*
 * Abstract data-binding base for a single text view with a bound string, which concrete bindings
 * set through setText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSTextView;

public abstract class TextBinding extends ViewDataBinding {

    public String text;
    @NonNull
    public final AFSTextView tvText;

    /**
     * The base class receives the binding component, the root and the count of observed local
     * fields before the text view is stored.
     */
    public TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       AFSTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    public abstract void setText(@Nullable String text);

}
