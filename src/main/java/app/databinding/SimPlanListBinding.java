/*
 * Binds the SIM plan list screen to two presenter-wide flags, BasePresenter.loading and
 * BasePresenter.simRegistered. The constructor maps the layout's 18 views, hands most of them to
 * TitleBarBinding, keeps the rest in fields and calls invalidateAll. onFieldChange turns a change
 * in one of seven observed fields into a dirty bit. executeBindings reads and clears those bits,
 * re-reads both flags and switches views between VISIBLE and GONE. The included no-register layout
 * is invalidated, checked and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.mvp.BasePresenter;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSCustomTitleBar;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public class SimPlanListBinding extends TitleBarBinding
 implements ClickHandler.ClickCallback {

    /**
     * There are 18 view slots. Slot 0 includes one layout, which mapBindings places in slot 12.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(18);

    /**
     * Maps views that have no binding expressions, found by id, to their slots in the array
     * mapBindings fills (13 to 17).
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(0, new String[]{
                "layout_sim_no_register_view"
        }, new int[]{ 12
        }, new int[]{ R.layout.layout_sim_no_register_view });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.sim_scroll_image_view, 13);
        VIEW_IDS.put(R.id.tv_valid_date_label, 14);
        VIEW_IDS.put(R.id.btn_manage, 15);
        VIEW_IDS.put(R.id.rv_plans, 16);
        VIEW_IDS.put(R.id.custom_title_bar, 17);
    }

    /**
     * Dirty bits 1 through 64 stand for observed fields 0 to 6 (bit 1 << id), and 256 means rebind
     * everything. executeBindings also adds bits 512 to 65536 to record which branch each flag
     * took. After construction the field is changed inside synchronized (this).
     */
    public long dirtyFlags;
    public final View.OnClickListener manageClickListener;
    public final FrameLayout bannerFrame;
    public final AFSMaterialButton manageButton;
    public final AFSTextView planNameView;
    public final FrameLayout plansFrame;
    public final View divider;
    public final FrameLayout progressFrame;

    public SimPlanListBinding(DataBindingComponent component, View root) {
        // mapBindings collects the tagged views and the VIEW_IDS views into an 18-element array
        // indexed by slot.
        this(component, root, ViewDataBinding.mapBindings
                (component, root, 18, INCLUDES, VIEW_IDS));
    }

    private SimPlanListBinding(DataBindingComponent component, View root, Object[] data) {
        super(component, root, 7,
                (AFSMaterialButton) data[15],
                (AFSCustomTitleBar) data[17],
                (NestedScrollView) data[5],
                (RecyclerView) data[16],
                (SimPlanBinding) data[12],
                (ImageView) data[13],
                (AFSTextView) data[4],
                (AFSTextView) data[8],
                (AFSTextView) data[7],
                (AFSTextView) data[9],
                (AFSTextView) data[14]);
        // The value -1 sets every bit, so the binding counts as pending. invalidateAll at the end
        // of the constructor replaces it with 256.
        this.dirtyFlags = -1L;
        bannerFrame = (FrameLayout) data[1];
        // The layout tags used to find each view are cleared once the view is mapped.
        bannerFrame.setTag(null);
        manageButton = (AFSMaterialButton) data[3];
        manageButton.setTag(null);
        planNameView = (AFSTextView) data[6];
        planNameView.setTag(null);
        plansFrame = (FrameLayout) data[10];
        plansFrame.setTag(null);
        divider = (View) data[11];
        divider.setTag(null);
        ((RelativeLayout) data[0]).setTag(null);
        progressFrame = (FrameLayout) data[2];
        progressFrame.setTag(null);
        scrollView.setTag(null);
        // Registers the included binding as a child of this one. This is skipped when
        // includedBinding is null.
        ViewDataBinding binding = includedBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        titleView.setTag(null);
        subtitleView.setTag(null);
        footerView.setTag(null);
        hintView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Created once and attached to manageButton on full rebinds (bit 256). Source id 1 is what
        // the ClickHandler passes back to this callback.
        manageClickListener = new ClickHandler(this, 1);
        // Sets bit 256 and asks for the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        ObservableBoolean loading;
        ObservableBoolean registered;
        int progressVisibility;
        boolean value;
        long dirtyFlags;
        // Snapshot and clear the dirty bits under the lock. A field change that arrives while the
        // views are updating sets fresh bits, which are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int dividerVisibility = 0;
        // Mask 260 is 256 | 4: a full rebind or a change in observed field 2, which is
        // BasePresenter.loading here.
        if ((dirtyFlags & 260L) != 0L) {
            loading = BasePresenter.loading;
            // Registering local field 2 makes later changes to loading reach onFieldChange with
            // localFieldId 2.
            updateRegistration(2, loading);
            value = false;
            if (loading != null) {
                value = loading.get();
            }
            if ((dirtyFlags & 260L) != 0L) {
                if (value) {
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2048L;
                }
            }
            // Values 8 and 0 are View.GONE and View.VISIBLE. For example, loading true gives
            // dividerVisibility 8 and progressVisibility 0, so the divider and scroll view hide
            // while the progress frame shows.
            dividerVisibility = value ? 8 : 0;
            progressVisibility = value ? 0 : 8;
        } else {
            progressVisibility = 0;
        }
        // 467 is 256|128|64|16|2|1, so this block runs for a full rebind, bit 128, or fields 0, 1,
        // 4 or 6. Each inner mask then drops the registration of its own field.
        if ((467L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 385L) != 0L) {
                updateRegistration(0, null);
            }
            if ((dirtyFlags & 386L) != 0L) {
                updateRegistration(1, null);
            }
            if ((dirtyFlags & 384L) != 0L) {
            }
            if ((dirtyFlags & 400L) != 0L) {
                updateRegistration(4, null);
            }
            if ((dirtyFlags & 448L) != 0L) {
                updateRegistration(6, null);
            }
        }
        int emptyPlaceholderVisibility = 0;
        int hintVisibility;
        // Mask 264 is 256 | 8: a full rebind or a change in observed field 3, which is
        // BasePresenter.simRegistered.
        if ((dirtyFlags & 264L) != 0L) {
            registered = BasePresenter.simRegistered;
            updateRegistration(3, registered);
            value = false;
            if (registered != null) {
                value = registered.get();
            }
            if ((dirtyFlags & 264L) != 0L) {
                if (value) {
                    dirtyFlags |= 16384L;
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 8192L;
                    dirtyFlags |= 32768L;
                }
            }
            // When registered, the banner and plans frames show and the included placeholder
            // hides. When not registered, it is the reverse.
            emptyPlaceholderVisibility = value ? 8 : 0;
            hintVisibility = value ? 0 : 8;
        } else {
            hintVisibility = 0;
        }
        // Each visibility update runs only under the same mask that computed its values. The
        // defaults of 0 set above are therefore never applied to a view.
        if ((dirtyFlags & 264L) != 0L) {
            bannerFrame.setVisibility(hintVisibility);
            plansFrame.setVisibility(hintVisibility);
            includedBinding.getRoot().setVisibility(emptyPlaceholderVisibility);
        }
        if ((260L & dirtyFlags) != 0L) {
            divider.setVisibility(dividerVisibility);
            progressFrame.setVisibility(progressVisibility);
            scrollView.setVisibility(dividerVisibility);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((256L & dirtyFlags) != 0L) {
            manageButton.setOnClickListener(manageClickListener);
        }
        // Each text view is cleared to null under the mask of the field it is tied to. Mask 384
        // alone fires only for a full rebind or bit 128.
        if ((448L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(planNameView, null);
        }
        if ((384L & dirtyFlags) != 0L) {
            includedBinding.setItem(null);
            TextBindingAdapter.setText(titleView, null);
        }
        if ((dirtyFlags & 400L) != 0L) {
            TextBindingAdapter.setText(subtitleView, null);
        }
        if ((dirtyFlags & 385L) != 0L) {
            TextBindingAdapter.setText(footerView, null);
        }
        if ((386L & dirtyFlags) != 0L) {
            hintView.setText(null);
        }
        // Runs the included binding's pending work in the same pass, so the placeholder updates
        // together with this layout.
        includedBinding.executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        boolean handled = true;
        // Each local field id 0 to 6 sets bit 1 << id, but only when fieldId is 0, meaning the
        // whole observable changed. Other property ids and unknown local ids return false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 64L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the included one still has unapplied changes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 256 alone matches every mask tested in
            // executeBindings.
            dirtyFlags = 256L;
        }
        // The include is invalidated too, so its bindings rerun along with this pass.
        includedBinding.invalidateAll();
        requestRebind();
    }
}
