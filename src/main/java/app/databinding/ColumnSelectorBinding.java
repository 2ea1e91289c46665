package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSCustomColumnView;

/**
 * Base binding for three columns, driven by an options array and an observable selected index.
 */
public abstract class ColumnSelectorBinding extends ViewDataBinding {

    /**
     * An ObservableInt, so changing the selection updates the columns without setting the index
     * again.
     */
    public ObservableInt selectedIndex;
    public String[] options;
    @NonNull
    public final AFSCustomColumnView columnFirst;
    @NonNull
    public final AFSCustomColumnView columnSecond;
    @NonNull
    public final AFSCustomColumnView columnThird;

    public ColumnSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AFSCustomColumnView columnFirst, AFSCustomColumnView columnSecond,
                                 AFSCustomColumnView columnThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.columnFirst = columnFirst;
        this.columnSecond = columnSecond;
        this.columnThird = columnThird;
    }

    public abstract void setOptions(@Nullable String[] options);
    public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

}
