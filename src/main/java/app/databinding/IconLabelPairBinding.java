package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for two icons with two labels; the divider view is accepted but not kept.
 */
public abstract class IconLabelPairBinding extends ViewDataBinding {

    public final android.widget.ImageView firstIcon;
    public final android.widget.ImageView secondIcon;
    public final com.evnevo.afs.view.AFSTextView firstLabel;
    public final com.evnevo.afs.view.AFSTextView secondLabel;

    public IconLabelPairBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView firstIcon
        , android.widget.ImageView secondIcon
        , com.evnevo.afs.view.AFSTextView firstLabel
        , com.evnevo.afs.view.AFSTextView secondLabel
        , android.view.View divider
        ) {
        // The divider argument is dropped, so callers cannot reach it through this binding.
        super(bindingComponent, root, localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
