/*
 * Abstract data-binding base for a card with an icon and an action button; it only stores the two
 * view references that a subclass passes in after mapping the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSMaterialButton;

public abstract class ActionCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AFSMaterialButton actionButton;

    public ActionCardBinding(Object data, View root, int localFieldCount, ImageView imageView, AFSMaterialButton appCompatButton) {
        super(data, root, localFieldCount);
        this.iconImage = imageView;
        this.actionButton = appCompatButton;
    }
}
