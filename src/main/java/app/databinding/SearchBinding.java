/*
 * Abstract base for a search screen binding that only keeps references to its views, from the
 * input row and chip groups to the result list and empty-state layout. It declares no variables,
 * so nothing here is bound from data.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.evnevo.afs.view.AFSTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class SearchBinding extends ViewDataBinding {

    // views
    public final LinearLayout container;
    public final ImageView clearButton;
    public final ImageView backButton;
    public final EditText searchInput;
    public final AFSTextView headerView;
    public final ChipGroup filterGroup;
    public final ChipGroup sortGroup;

    public final SwipeRecyclerView recyclerView;
    public final LinearLayout emptyLayout;

    /**
     * Stores each view as passed. The parameter order differs from the field order, so a subclass
     * must supply the views in this parameter order.
     */
    public SearchBinding(Object _bindingComponent, View view, int localFieldCount,
                            AFSTextView bindHeaderView, LinearLayout bindContainer, ImageView bindClearButton, ImageView bindBackButton, EditText bindSearchInput, ChipGroup bindFilterGroup, ChipGroup bindSortGroup, LinearLayout bindEmptyLayout,
                            SwipeRecyclerView bindRecyclerView) {
        super(_bindingComponent, view, localFieldCount);
        this.headerView = bindHeaderView;
        this.container = bindContainer;
        this.backButton = bindBackButton;
        this.clearButton = bindClearButton;
        this.searchInput = bindSearchInput;
        this.filterGroup = bindFilterGroup;
        this.sortGroup = bindSortGroup;
        this.emptyLayout = bindEmptyLayout;
        this.recyclerView = bindRecyclerView;
    }
}
