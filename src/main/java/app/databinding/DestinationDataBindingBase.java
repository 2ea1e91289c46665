/*
 * Holds the three views of the destination data layout as public final fields. They are assigned
 * once in the constructor, after the base binding has been set up with the root and the local
 * field count.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class DestinationDataBindingBase extends ViewDataBinding {
    public final AFSTextView destinationDataCountTv;
    public final SwipeRecyclerView destinationDataRv;
    public final NestedScrollView scrollView;

    public DestinationDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AFSTextView destinationDataCountTv
        , SwipeRecyclerView destinationDataRv
        , NestedScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.destinationDataCountTv = destinationDataCountTv;
        this.destinationDataRv = destinationDataRv;
        this.scrollView = scrollView;
    }

}
