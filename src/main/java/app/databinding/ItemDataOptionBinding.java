/*
 * Abstract binding for a data-option list item holding an icon and a text view; subclasses
 * implement setDataOption and setEnabled, which receive the item's DataOption and an enabled state
 * that, being a boxed Boolean, can be null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.travelproducts.model.DataOption;
import com.evnevo.afs.view.AFSTextView;

public abstract class ItemDataOptionBinding extends ViewDataBinding {

    public DataOption dataOption;
    public Boolean enabled;
    public final ImageView icon;
    public final AFSTextView text;

    public ItemDataOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon, AFSTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }

    public abstract void setDataOption(DataOption DataOption);

    public abstract void setEnabled(Boolean Enabled);
}
