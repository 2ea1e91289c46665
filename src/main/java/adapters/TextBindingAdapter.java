/*
 * Thin static wrappers that hand text binding calls straight to the data binding library's
 * TextViewBindingAdapter.
 */
package adapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text adapters the binding classes call: they set a view's text only when it differs, read
 * it back, and report text edits to a two-way binding's listener.
 */
public class TextBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static String getText(TextView view) {
        // Returns the view's current text as a String, which the two-way binding writes back into
        // its model.
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        // Any of the three callbacks may be null. textAttrChanged is notified after each edit so
        // the inverse binding can copy the text back.
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
