/*
 * Base class for the brand filter page's binding. It receives the button, the header's nested
 * binding and two lists from a concrete subclass and keeps them as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.afs.view.AFSMaterialButton;

/**
 * The brand filter page: the filter header, an index list, the brand list and a select button.
 */
public abstract class ContentListBinding extends ViewDataBinding {

    public final AFSMaterialButton actionButton;
    /**
     * A nested binding rather than a View, so the header's own views are reached through its
     * fields.
     */
    public final IconLabelPairBinding headerView;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;

    public ContentListBinding(Object bindingComponent, View root, int localFieldCount
            , AFSMaterialButton actionButton
            , IconLabelPairBinding headerView
            , RecyclerView primaryList
            , RecyclerView secondaryList) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.headerView = headerView;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }
}
