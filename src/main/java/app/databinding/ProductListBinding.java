/*
 * Binds a list page's loading flag and item count to a footer image and a title text. setLoading
 * and setPosition store their value in fields inherited from ListPageBinding, set bit 0x1 or 0x2
 * and request a rebind, while invalidateAll sets bit 0x4. executeBindings takes the pending bits
 * and updates only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductListBinding extends ListPageBinding {

    // dirty flag
    public long dirtyFlags = -1;

    public ProductListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots; slots 3 to 6 are views found by id through viewIdToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }

    private ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (RecyclerView) bindings[6],
                (SmartRefreshLayout) bindings[5],
                (AFSTextView) bindings[1]);

        this.rootLayout.setTag(null);
        this.ivFooter.setTag(null);
        this.titleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Boolean loading;
        Integer position;
        int footerVisibility = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        loading = loadingVariable;
        position = positionVariable;

        // Mask 5 matches setLoading (0x1) or invalidateAll (0x4).
        if ((dirtyFlags & 5L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset loading flag hides the
            // footer. Loading true gives VISIBLE, and false or null gives GONE.
            boolean l = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 5L) != 0) {
                if (l) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            footerVisibility = l ? View.VISIBLE : View.GONE;
        }


        String titleViewJavaLangStringPositiongetTitleViewResourcesGetStringRTravelProductCount = null;

        // Mask 6 matches setPosition (0x2) or invalidateAll (0x4).
        if ((dirtyFlags & 6L) != 0) {
            boolean p = position == null;
            if ((dirtyFlags & 6L) != 0) {
                if (p) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            // a missing count is shown as 0
            int count = p ? 0 : position.intValue();
            // The count is substituted into the travel_product_count string resource. For example,
            // position 12 formats the template with 12, and a null position formats it with 0.
            titleViewJavaLangStringPositiongetTitleViewResourcesGetStringRTravelProductCount = String.format(titleView.getResources().getString(R.string.travel_product_count), count);
        }

        if ((dirtyFlags & 5L) != 0) {
            this.ivFooter.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewJavaLangStringPositiongetTitleViewResourcesGetStringRTravelProductCount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending 0x1 or 0x2. Bit 0x4 is in both
            // masks, so both views are refreshed anyway.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loadingVariable = loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.positionVariable = position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.iv_filter, 3);
        viewIdToIndex.put(R.id.iv_sort, 4);
        viewIdToIndex.put(R.id.srl, 5);
        viewIdToIndex.put(R.id.rv_products, 6);
    }
}
