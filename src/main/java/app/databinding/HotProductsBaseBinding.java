/*
 * Abstract binding base for a hot-products section. It keeps the product RecyclerView and the
 * view-all text view that a subclass constructor supplies after mapping the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.afs.view.AFSTextView;

public abstract class HotProductsBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AFSTextView viewAllText;

    public HotProductsBaseBinding(Object data, View root, int localFieldCount, RecyclerView recyclerView, AFSTextView textView, AFSTextView viewAllText) {
        super(data, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.viewAllText = viewAllText;
    }
}
