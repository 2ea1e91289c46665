/*
 * Drives a three-page tutorial's indicators and buttons from a page count, and forwards button
 * clicks to a presenter. setCount raises dirty bit 0x2, setFilter raises 0x1 and invalidateAll
 * sets 0x4. executeBindings repaints the three indicator images and the skip button's text and
 * color from count when 0x2 or 0x4 is set, and attaches the two click listeners on 0x4. Clicks
 * come back through _internalCallbackOnClick, which reads the presenter stored by setFilter at
 * click time and calls its attached TutorialView. The presenter can therefore be set before or
 * after the views are bound.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.mvp.BasePresenter;
import androidx.appcompat.content.res.AppCompatResources;
import tutorial.TutorialPresenter;
import tutorial.TutorialView;

public class TutorialBinding extends FilterBinding3 implements ClickHandler.ClickCallback {
    /**
     * Only the flipper and the indicator container are found by id. Slots 1 to 5 hold views
     * located by tag, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tutorial_view_flipper, 6);
        sViewsWithIds.put(R.id.indicator, 7);
    }
    public final android.widget.ImageView skipImageOne;
    public final android.widget.ImageView skipImageTwo;
    public final android.widget.ImageView skipImageThree;
    public final com.evnevo.afs.view.AFSMaterialButton nextButton;
    public final com.evnevo.afs.view.AFSMaterialButton skipButton;
    /**
     * Both listeners are made once in the constructor and reused, so rebinding never creates new
     * listeners.
     */
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public long dirtyFlags = -1;
    public TutorialBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Eight slots: the root, three indicator images, the next and skip buttons, the flipper
        // and the indicator layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TutorialBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] views) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) views[7], (android.widget.ViewFlipper) views[6]);
        ((android.widget.LinearLayout) views[0]).setTag(null);
        this.skipImageOne = (android.widget.ImageView) views[1];
        this.skipImageOne.setTag(null);
        this.skipImageTwo = (android.widget.ImageView) views[2];
        this.skipImageTwo.setTag(null);
        this.skipImageThree = (android.widget.ImageView) views[3];
        this.skipImageThree.setTag(null);
        this.nextButton = (com.evnevo.afs.view.AFSMaterialButton) views[4];
        this.nextButton.setTag(null);
        this.skipButton = (com.evnevo.afs.view.AFSMaterialButton) views[5];
        this.skipButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick branches on: 1 for the
        // next button, 2 for the skip button.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @java.lang.Override
    public void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

    @Override
    public void setCount(java.lang.Integer count) {
        this.count = count;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setFilter(TutorialPresenter filter) {
        // The presenter is read only at click time. Bit 0x1 falls under neither mask in
        // executeBindings, so no views are repainted for it.
        this.filter = filter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer count = this.count;
        Drawable skipImageOneDrawable = null;
        Drawable skipImageTwoDrawable = null;
        Drawable skipImageThreeDrawable = null;
        int skipButtonTextColor = 0;
        java.lang.String skipButtonText = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null count into 0, which matches no page. All three indicators
                // are then gray, and the skip button shows its non-final text and color.
                int countValue = ViewDataBinding.safeUnbox(count);
                boolean isThird = countValue == 3;
                boolean isFirst = countValue == 1;
                boolean isSecond = countValue == 2;
                boolean notThird = countValue != 3;
                if((dirtyFlags & 0x6L) != 0) {
                    if(isThird) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isFirst) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isSecond) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(notThird) {
                            dirtyFlags |= 0x100L | 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x200L;
                    }
                }

                    // Example: count 2 makes isSecond true, so the second indicator gets
                    // shape_home_banner_radius and the other two get the gray shape. notThird is
                    // also true, so the skip button shows tutorial_skip in black_60. Count 3
                    // highlights only the third indicator and switches the skip button to
                    // tutorial_skip_two in text_color_blue.
                    Context skipImageThreeContext = skipImageThree.getContext();
                    skipImageThreeDrawable = ((isThird) ? (AppCompatResources.getDrawable(skipImageThreeContext, R.drawable.shape_home_banner_radius)) : (AppCompatResources.getDrawable(skipImageThreeContext, R.drawable.shape_home_banner_radius_gray)));
                    Context skipImageOneContext = skipImageOne.getContext();
                    skipImageOneDrawable = ((isFirst) ? (AppCompatResources.getDrawable(skipImageOneContext, R.drawable.shape_home_banner_radius)) : (AppCompatResources.getDrawable(skipImageOneContext, R.drawable.shape_home_banner_radius_gray)));
                    skipImageTwoDrawable = ((isSecond) ? (AppCompatResources.getDrawable(skipImageTwo.getContext(), R.drawable.shape_home_banner_radius)) : (AppCompatResources.getDrawable(skipImageTwo.getContext(), R.drawable.shape_home_banner_radius_gray)));
                    skipButtonTextColor = skipButton.getContext().getColor(((notThird) ? (R.color.black_60) : (R.color.text_color_blue)));
                    skipButtonText = skipButton.getResources().getString(((notThird) ? (R.string.tutorial_skip) : (R.string.tutorial_skip_two)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.skipImageOne.setImageDrawable(skipImageOneDrawable);
            this.skipImageTwo.setImageDrawable(skipImageTwoDrawable);
            this.skipImageThree.setImageDrawable(skipImageThreeDrawable);
            TextBindingAdapter.setText(this.skipButton, skipButtonText);
            this.skipButton.setTextColor(skipButtonTextColor);
        }
        // Listeners are attached only on a full refresh; a count change alone (0x2) does not
        // reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.nextButton.setOnClickListener(mCallback1);
            this.skipButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null presenter or a detached view makes the click do nothing. Otherwise the view is
        // cast to TutorialView, so the presenter's view must implement it.
        if (sourceId == 1) {
            BasePresenter presenter = this.filter;
            if (presenter != null && presenter.isViewAttached()) {
                ((TutorialView) presenter.getView()).onNextClicked();
            }
        }
        else if (sourceId == 2) {
            BasePresenter presenter = this.filter;
            if (presenter != null && presenter.isViewAttached()) {
                ((TutorialView) presenter.getView()).switchToMyTravel();
            }
        }
    }
}
