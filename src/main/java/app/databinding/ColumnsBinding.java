/*
 * Drives a three-column selector: each column shows one option string, and only the column at the
 * selected index shows its right icon. The selected index is an ObservableInt watched at local
 * field slot 0, so a change to its value sets bit 1 and rebinds without any setter call. Options
 * are set at bit 2, and invalidateAll sets bit 4. executeBindings splits the work so label updates
 * and icon updates run independently of each other.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSCustomColumnView;

public class ColumnsBinding extends ColumnSelectorBinding {

    /**
     * Starts fully set until the constructor's invalidateAll narrows it to bit 4.
     */
    public long mDirtyFlags = -1L;

    public ColumnsBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Four slots: 0 is the root LinearLayout, then the first, second and third columns at 1, 2
        // and 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    // The views are mapped once and handed over to the actual constructor.
    private ColumnsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single ObservableInt slot.
        super(component, root, 1,
                (AFSCustomColumnView) bindings[1],
                (AFSCustomColumnView) bindings[3],
                (AFSCustomColumnView) bindings[2]);
        this.firstColumn.setTag((Object) null);
        this.thirdColumn.setTag((Object) null);
        this.secondColumn.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ObservableInt value = (ObservableInt) object;
                // Field id 0 is a whole-value change of the ObservableInt; returning true makes
                // the base class schedule a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                } else {
                    return false;
                }
            default:
                // Any other slot is ignored.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableInt selectedIndex = this.selectedIndex;
        String[] optionsArray = this.options;
        String[] selectorOptions = null;
        String secondOption = null;
        String thirdOption = null;
        String firstOption = null;
        boolean isFirst = false;
        boolean isSecond = false;
        boolean isThird = false;
        if ((dirtyFlags & 5L) != 0L) {
            // A null index source counts as 0 and selects the first column. Index 2 sets only
            // isThird; an index such as 3 or -1 matches none, so no column shows its icon.
            int index = selectedIndex != null ? selectedIndex.get() : 0;
            isSecond = index == 1;
            isThird = index == 2;
            isFirst = index == 0;
        }
        if ((dirtyFlags & 6L) != 0L) {
            selectorOptions = optionsArray;
            if (selectorOptions != null) {
                // getFromArray returns null for an index outside the array, so with only two
                // options the third column gets a null label.
                thirdOption = ViewDataBinding.getFromArray(selectorOptions, 2);
                firstOption = ViewDataBinding.getFromArray(selectorOptions, 0);
                secondOption = ViewDataBinding.getFromArray(selectorOptions, 1);
            }
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.firstColumn.setColumnLeftText(firstOption);
            this.thirdColumn.setColumnLeftText(thirdOption);
            this.secondColumn.setColumnLeftText(secondOption);
        }
        // Mask 5 covers an index change or a full refresh; mask 6 above covers an options change
        // or a full refresh.
        if ((dirtyFlags & 5L) != 0L) {
            this.firstColumn.setColumnRightIconShow(isFirst);
            this.thirdColumn.setColumnRightIconShow(isThird);
            this.secondColumn.setColumnRightIconShow(isSecond);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies both masks 5 and 6, so a full refresh rebinds both labels and
            // icons.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setOptions(String[] options) {
        this.options = options;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public void setSelectedIndex(ObservableInt selectedIndex) {
        // Moves the listener to the new ObservableInt before storing it. The previous one then
        // stops triggering rebinds, and value changes on the new one set bit 1.
        this.updateRegistration(0, selectedIndex);
        this.selectedIndex = selectedIndex;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }
}
