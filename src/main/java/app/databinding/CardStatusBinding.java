/*
 * Binds a presenter's placeholder text into a card title and keeps the title in step with later
 * changes to that text. Three dirty bits record what changed: 0x1 when the observed text field
 * fires, 0x2 when a presenter is set, and 0x4 on a full invalidate. Setters and change callbacks
 * only raise bits and request a rebind. executeBindings later takes and clears the bits, reads
 * presenter.placeholderText, registers it as local field 0 so its changes come back through
 * onFieldChange, and writes its value to titleView.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.fortress.sim.R;
import com.evnevo.afs.module.sim.MyTravelContract$IPresenter;

import adapters.TextBindingAdapter;

public class CardStatusBinding extends MyTravelBinding2 {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 and 1, the root
     * layout and the title, have no entry here and are located by tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cv_mb, 2);
        VIEW_IDS.put(R.id.iv_icon, 3);
        VIEW_IDS.put(R.id.tv_mb_balance_title, 4);
        VIEW_IDS.put(R.id.iv_info, 5);
        VIEW_IDS.put(R.id.tv_mb_balance_point, 6);
    }

    public long dirtyFlags = -1;

    public CardStatusBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Seven slots cover the seven views handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private CardStatusBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] views) {
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) views[0], (androidx.cardview.widget.CardView) views[2], (android.widget.ImageView) views[3], (android.widget.ImageView) views[5], (com.evnevo.afs.view.AFSTextView) views[1], (com.evnevo.afs.view.AFSTextView) views[6], (com.evnevo.afs.view.AFSTextView) views[4]);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Tagging the root with this binding lets the library find the existing binding for that
        // view instead of creating a second one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @java.lang.Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone stands for a full refresh, and because executeBindings tests the 0x7
                // mask, this bit alone is enough to rebind the title.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @java.lang.Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterPlaceholderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the title dirty. Any other property id reported by the field returns
     * false and causes no rebind.
     */
    private boolean onChangePresenterPlaceholderText(androidx.databinding.ObservableField<java.lang.String> presenterPlaceholderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(MyTravelContract$IPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands while the
            // views are being set raises fresh bits and schedules another pass, rather than being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyTravelContract$IPresenter presenter = mPresenter;
        java.lang.String presenterPlaceholderText = null;
        ObservableField<java.lang.String> placeholderTextField = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (presenter != null) {
                    // read presenter.placeholderText
                    placeholderTextField = presenter.placeholderText;
                }
                // Passing a null field here drops any earlier registration, so an old presenter's
                // field stops triggering rebinds once a new presenter arrives. Example:
                // setPresenter(p) leaves flags at 0x2, the mask test passes, p.placeholderText is
                // registered and its current value becomes the title. A later change to that field
                // calls onFieldChange, which sets 0x1 and repeats the read.
                updateRegistration(0, placeholderTextField);
                if (placeholderTextField != null) {
                    presenterPlaceholderText = placeholderTextField.get();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.titleView, presenterPlaceholderText);
        }
    }

}
