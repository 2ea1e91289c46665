/*
 * Switches the visibility of two views from an ObservableBoolean, expanded. setExpanded registers
 * the observable in local slot 0, so later set calls reach onFieldChange, which marks bit 1 dirty;
 * invalidateAll marks bit 2. On either bit, executeBindings shows arrowIcon and hides
 * listContainer when the value is true, and does the reverse when it is false or null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.fortress.sim.R;

public class ToggleListBinding extends ToggleBinding {

    // Views with IDs
    public static final SparseIntArray viewIdMap=new SparseIntArray();
    static {
        viewIdMap.put(R.id.title_bar,3);
        viewIdMap.put(R.id.scv,4);
        viewIdMap.put(R.id.ll_list,5);
    }

    // State
    public long mDirtyFlags = -1L;
    public final FrameLayout listContainer;
    public ToggleListBinding(DataBindingComponent component, View view){
        this(component, view, mapBindings(component,view,6,null,viewIdMap));
    }

    private ToggleListBinding(DataBindingComponent component, View view, Object[] v){
        // Local field count 1 reserves the single observable slot that setExpanded registers into.
        super(component, view, 1,(ImageView)v[2],
                (LinearLayout)v[5],
                (ScrollView)v[4],
                (View)v[3]);
        arrowIcon.setTag(null);
        ((FrameLayout)v[0]).setTag(null);
        // Slot 1's FrameLayout is stored here because ToggleBinding has no field for it.
        this.listContainer=(FrameLayout)v[1];
        this.listContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setExpanded(ObservableBoolean expanded) {
        // Registering first means a later expanded.set(...) triggers onFieldChange; passing a new
        // object drops the listener on the previous one.
        updateRegistration(0,expanded);
        ToggleListBinding.super.expanded= expanded;
        synchronized (this){
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId){
            case 0:
                return onChangeExpanded((ObservableBoolean) object,fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeExpanded(ObservableBoolean expanded, int fieldId){
        // ObservableBoolean reports a value change with field id 0; returning true asks the
        // library to schedule a rebind.
        if(fieldId == 0){
            synchronized (this){
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long b; ObservableBoolean v; int v0 = 0; int v1 = 0;
        synchronized (this){
            b = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        v = super.expanded;
        if ((b & 3L) != 0L) {
            // A null observable is treated as false.
            boolean v2 = v != null ? v.get() : false;
            if((b & 3L) != 0L){
                if(v2){
                    b |= 8L;
                    b |= 32L;
                } else {
                    b |= 4L;
                    b |= 16L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE; e.g. true gives arrowIcon 0 and
            // listContainer 8.
            v0 = v2 ? 0:8;
            v1 = v2 ? 8:0;
        }
        if((b & 3L) != 0L){
            arrowIcon.setVisibility(v0);
            listContainer.setVisibility(v1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
