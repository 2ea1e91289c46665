/*
 * Binding base that exposes the single RecyclerView of its layout. The view is stored once in the
 * constructor, after ViewDataBinding has taken the root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding2(Object data, View root,
                               int localFieldCount, RecyclerView recyclerView) {
        super(data, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
