/*
 * Builds the travel product filter sheet from fourteen slots. The static tables tell mapBindings
 * which included layouts and which id-bearing views go in which slot. The three included layouts
 * have bindings of their own, registered as contained bindings, so invalidating, checking or
 * executing this binding also reaches them. Its own expression is only the submit button's enabled
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fortress.sim.R;
import com.google.android.material.slider.RangeSlider;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

/**
 * The travel product filter sheet (dialog_travel_product_filter): the header, the brand and
 * category rows (both layout_travel_product_filter_row), the price range and the option list.
 * Its one variable, submitEnabled, enables the submit button (null counts as false).
 */
public class PriceFilterBinding extends RangeFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots in all: 0 is the root frame, and 1 and 2 are views found by their binding
        // tags. Slots 3 to 5 hold the include bindings, and 6 to 13 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The includes sit inside slot 2, and the three arrays line up by position:
        // layout_filter_header fills slot 3, and each filter row fills slot 4 or 5.
        sIncludes.setIncludes(2,
                new String[]{"layout_filter_header", "layout_travel_product_filter_row", "layout_travel_product_filter_row"},
                new int[]{3, 4, 5},
                new int[]{R.layout.layout_filter_header, R.layout.layout_travel_product_filter_row, R.layout.layout_travel_product_filter_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_travel_product_filter, 6);
        sViewsWithIds.put(R.id.range_slider, 7);
        sViewsWithIds.put(R.id.sv_travel_product_filter, 8);
        sViewsWithIds.put(R.id.tv_price_range_title, 9);
        sViewsWithIds.put(R.id.tv_price_start, 10);
        sViewsWithIds.put(R.id.tv_price_end, 11);
        sViewsWithIds.put(R.id.range_filter_description, 12);
        sViewsWithIds.put(R.id.range_filter_end_margin, 13);
    }

    // dirty flags: 0x1 submitEnabled, 0x2 full rebind
    public long mDirtyFlags = -1;

    public PriceFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PriceFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes slots 4 and 5 before slot 3, so the header binding is passed after the
        // two rows. The argument order, not the slot number, decides which field each one lands
        // in.
        super(bindingComponent, root, 0
                , (AFSMaterialButton) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (TwoTextBinding) bindings[4]
                , (TwoTextBinding) bindings[5]
                , (IconLabelPairBinding) bindings[3]
                , (RecyclerView) bindings[6]
                , (RangeSlider) bindings[7]
                , (NestedScrollView) bindings[8]
                , (AFSTextView) bindings[9]
                , (AFSTextView) bindings[10]
                , (AFSTextView) bindings[11]
                , (View) bindings[12]
                , (View) bindings[13]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        // Marks each included binding as contained in this one, so their rebinds are driven
        // through this binding.
        setContainedBinding(this.headerPanel);
        setContainedBinding(this.leftPanel);
        setContainedBinding(this.rightPanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included bindings are invalidated too, so a full rebind also refreshes the header
        // and both rows.
        headerPanel.invalidateAll();
        leftPanel.invalidateAll();
        rightPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, because executeBindings
        // runs them as well.
        return headerPanel.hasPendingBindings() || leftPanel.hasPendingBindings()
                || rightPanel.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSubmitEnabled(@Nullable Boolean submitEnabled) {
        this.submitEnabled = submitEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean submitEnabled = this.submitEnabled;
        boolean enabled = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Boolean into false, so the button starts disabled and stays
            // so until submitEnabled is set to true.
            enabled = ViewDataBinding.safeUnbox(submitEnabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setEnabled(enabled);
        }
        // The included bindings are executed on every pass, whatever this binding's own flags
        // held.
        executeBindingsOn(headerPanel);
        executeBindingsOn(leftPanel);
        executeBindingsOn(rightPanel);
    }
}
