/*
 * Holds the included filter header binding and a list view as final fields for a layout with a
 * header above a list. It declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderListBindingBase extends ViewDataBinding {
    public final IconLabelPairBinding filterHeader;
    public final RecyclerView recyclerView;

    public HeaderListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , IconLabelPairBinding filterHeader
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterHeader = filterHeader;
        this.recyclerView = recyclerView;
    }

}
