/*
 * Binds a splash layout whose root LinearLayout holds one ImageView, splash_bg, which is passed to
 * AbstractRecyclerBinding. There are no variables or observables, so onFieldChange always returns
 * false and executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;

public class SplashBinding extends AbstractRecyclerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.splash_bg,1);
    }
    public long mDirtyFlags = -1L ;
    public SplashBinding(DataBindingComponent component,  View root) {
        // Two slots: the root in 0 and the splash_bg ImageView in 1.
        this(component, root, mapBindings(component, root, 2, null, viewIdMap));
    }

    private SplashBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0, (ImageView) v[1]);
        ((LinearLayout)v[0]).setTag(null);
        root.setTag(R.id.dataBinding,this);
        // Sets flag 1 so the first executePendingBindings call finds a pending rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this){
            mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
