/*
 * Abstract ViewDataBinding base with two constructors, one taking an ImageView and one taking a
 * RecyclerView plus an int. Each forwards only the binding component, root view and local field
 * count to ViewDataBinding, and FaqListBinding calls the RecyclerView form.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

    public AbstractRecyclerBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ImageView close
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public AbstractRecyclerBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull RecyclerView rvCurrentOrder, int close
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
