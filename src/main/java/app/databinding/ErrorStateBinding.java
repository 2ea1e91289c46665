/*
 * Abstract base for an error-state binding; it accepts an icon and four text views and passes the
 * binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSTextView;

public abstract class ErrorStateBinding extends ViewDataBinding {
    public ErrorStateBinding(Object component, View root, int localFieldCount,
                                ImageView iconView, AFSTextView titleView, AFSTextView tipView,
                                AFSTextView extraView, AFSTextView rightView) {
        super(component, root, localFieldCount);
    }
}
