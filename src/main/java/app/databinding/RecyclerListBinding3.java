/*
 * Abstract binding for a list layout that exposes its RecyclerView to subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.afs.view.AFSTextView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerListBinding3(Object _bindingComponent, View root, int _localFieldCount
            , RecyclerView recyclerView
            , AFSTextView footerMessage
    ) {
        super(_bindingComponent, root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
