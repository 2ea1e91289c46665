/*
 * Abstract binding base holding an included IconLabelPairBinding as the filter header and a
 * RecyclerView list, both passed in by a subclass constructor along with data, root and
 * localFieldCount.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterLayoutBaseBinding extends ViewDataBinding {

    @NonNull
    public final IconLabelPairBinding filterHeader;
    @NonNull
    public final RecyclerView filterList;

    public FilterLayoutBaseBinding(Object data, View root, int localFieldCount, IconLabelPairBinding iconLabelPairBinding, RecyclerView recyclerView) {
        super(data, root, localFieldCount);
        this.filterHeader = iconLabelPairBinding;
        this.filterList = recyclerView;
    }
}
