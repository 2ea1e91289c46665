/*
 * Abstract data-binding base for a three-column selector. It holds three custom column views, an
 * options array and an observable selected index, and declares setters for both values that
 * concrete bindings implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSCustomColumnView;

public abstract class ColumnSelectorBinding extends ViewDataBinding {

    /**
     * Because the selected index is an ObservableInt, it can be watched for changes, unlike the
     * plain options array.
     */
    public ObservableInt selectedIndex;
    public String[] options;
    @NonNull
    public final AFSCustomColumnView firstColumn;
    @NonNull
    public final AFSCustomColumnView secondColumn;
    @NonNull
    public final AFSCustomColumnView thirdColumn;

    /**
     * The base class receives the binding component, the root and the count of observed local
     * fields before the three columns are stored in parameter order.
     */
    public ColumnSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AFSCustomColumnView firstColumn, AFSCustomColumnView secondColumn,
                                 AFSCustomColumnView thirdColumn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstColumn = firstColumn;
        this.secondColumn = secondColumn;
        this.thirdColumn = thirdColumn;
    }

    public abstract void setOptions(@Nullable String[] options);
    public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

}
