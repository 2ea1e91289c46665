/*
 * Binds a three-page instruction flipper: the selected index picks which of three indicator images
 * gets the highlighted drawable, the others gray, and whether the action button reads next or
 * got_it. setSelectedIndex sets bit 0 and requests a rebind, invalidateAll sets bit 1, and
 * executeBindings clears both under the lock and redraws all four views when either was set. No
 * observables are registered, so onFieldChange always returns false.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public class RegisterInstructionsBinding extends FlipperBinding {

    /**
     * Slots 5 to 15 hold views without binding expressions; slots 1 to 4 are the three indicator
     * images and the action button, found by tag, and slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag bits: 0) selectedIndex, 1) initial binding
    public long mDirtyFlags = -1;
    /**
     * Indicator images for pages 1, 2 and 3, kept in this class because the parent constructor
     * does not take them.
     */
    public final ImageView mboundView1;
    public final ImageView mboundView2;
    public final ImageView mboundView3;

    static {
        sViewsWithIds.put(R.id.register_instructions_view_flipper, 5);
        sViewsWithIds.put(R.id.register_instructions_icon_one_iv, 6);
        sViewsWithIds.put(R.id.register_instructions_title_one_tv, 7);
        sViewsWithIds.put(R.id.register_instructions_text_one_tv, 8);
        sViewsWithIds.put(R.id.register_instructions_icon_two_iv, 9);
        sViewsWithIds.put(R.id.register_instructions_title_two_tv, 10);
        sViewsWithIds.put(R.id.register_instructions_text_two_tv, 11);
        sViewsWithIds.put(R.id.register_instructions_icon_three_iv, 12);
        sViewsWithIds.put(R.id.register_instructions_title_three_tv, 13);
        sViewsWithIds.put(R.id.register_instructions_text_three_tv, 14);
        sViewsWithIds.put(R.id.indicator, 15);
    }

    public RegisterInstructionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private RegisterInstructionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[15]
                , (AFSMaterialButton) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[12]
                , (ImageView) bindings[9]
                , (AFSTextView) bindings[8]
                , (AFSTextView) bindings[14]
                , (AFSTextView) bindings[11]
                , (AFSTextView) bindings[7]
                , (AFSTextView) bindings[13]
                , (AFSTextView) bindings[10]
                , (ViewFlipper) bindings[5]
        );
        this.mActionButton.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 lies within the 0x3 mask used by executeBindings, so the next pass redraws
            // every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelectedIndex(Integer SelectedIndex) {
        // The index is compared with 1, 2 and 3 in executeBindings, so page numbering starts at 1.
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and zeroed together under the lock, so a setSelectedIndex call during
            // the pass sets bit 0 again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer selectedIndex = mSelectedIndex;
        long selectedIndexFlags = dirtyFlags & 0x3L;
        Drawable firstIndicator = null;
        Drawable secondIndicator;
        String actionButtonText;
        Drawable thirdIndicator;

        if (selectedIndexFlags != 0) {
            // safeUnbox maps a null index to 0, which matches no page: all three indicators use
            // the gray drawable and, since 0 is not 3, the button reads next.
            int index = ViewDataBinding.safeUnbox(selectedIndex);
            boolean isThird = index == 3;
            boolean isFirst = index == 1;
            boolean isSecond = index == 2;
            boolean notLast = index != 3;
            if (selectedIndexFlags != 0) {
                dirtyFlags |= isThird ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isFirst ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isSecond ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= notLast ? 0x200L : 0x100L;
            }
            Context thirdContext = mboundView3.getContext();
            // Example: index 2 puts the highlighted drawable on the second image, gray on the
            // first and third, and the next label on the button; index 3 highlights the third and
            // switches the label to got_it.
            thirdIndicator = isThird ? AppCompatResources.getDrawable(thirdContext, R.drawable.shape_home_banner_radius)
                    : AppCompatResources.getDrawable(thirdContext, R.drawable.shape_home_banner_radius_gray);
            Context firstContext = mboundView1.getContext();
            firstIndicator = isFirst ? AppCompatResources.getDrawable(firstContext, R.drawable.shape_home_banner_radius)
                    : AppCompatResources.getDrawable(firstContext, R.drawable.shape_home_banner_radius_gray);
            secondIndicator = isSecond ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_home_banner_radius)
                    : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_home_banner_radius_gray);
            actionButtonText = mActionButton.getResources().getString(notLast ? R.string.next : R.string.got_it);
        } else {
            // With neither bit set the final block is skipped, so these nulls never reach the
            // views.
            secondIndicator = null;
            thirdIndicator = null;
            actionButtonText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setImageDrawable(firstIndicator);
            this.mboundView2.setImageDrawable(secondIndicator);
            this.mboundView3.setImageDrawable(thirdIndicator);
            TextViewBindingAdapter.setText(this.mActionButton, actionButtonText);
        }
    }
}
