/*
 * Abstract binding base that keeps references to a back icon, a close icon, a title text view and
 * a reset text view, each assigned from its constructor argument. The fields are final, so a
 * subclass must pass every view through this constructor. Subclasses provide the binding cycle.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelPairBinding extends ViewDataBinding {

    public final android.widget.ImageView backButton;
    public final android.widget.ImageView closeButton;
    public final com.evnevo.afs.view.AFSTextView titleText;
    public final com.evnevo.afs.view.AFSTextView resetButton;

    public IconLabelPairBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backButton
        , android.widget.ImageView closeButton
        , com.evnevo.afs.view.AFSTextView titleText
        , com.evnevo.afs.view.AFSTextView resetButton
        , android.view.View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.resetButton = resetButton;
    }
}
