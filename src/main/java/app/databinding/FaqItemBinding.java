/*
 * Binds one expandable FAQ row: a BannerModel's faqItem supplies two texts and an
 * ObservableBoolean expanded flag, and tapping the banner image flips that flag. setModel,
 * invalidateAll and changes to the observed flag each write a bit into mDirtyFlags and request a
 * rebind. executeBindings then takes the flags and updates only the views those bits cover. The
 * flag is watched through local field slot 0, which updateRegistration re-points at the current
 * item's observable on each pass, so a new model's flag is tracked and the previous one is
 * dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.fortress.sim.R;
import com.evnevo.afs.module.more.bean.Faq;
import com.evnevo.afs.view.AFSTextView;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import model.BannerModel;

public class FaqItemBinding extends BannerBinding implements ClickHandler.ClickCallback {

    /**
     * Click listener built once in the constructor and attached to bannerImage only when bit 0x4
     * is set.
     */
    public final View.OnClickListener mCallback4;
    /**
     * Bits: 0x1 expanded flag changed, 0x2 model replaced, 0x4 full invalidation. The -1 start
     * value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FaqItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views into an array by slot. No id map or include table is
        // passed, so every view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FaqItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the expanded observable. Slot 2 becomes the
        // image, slots 3 and 1 the two text views in the superclass parameter order, and slot 0 is
        // the root LinearLayout.
        super(bindingComponent, root, 1,
            (ImageView) bindings[2],
            (AFSTextView) bindings[3],
            (AFSTextView) bindings[1]);

        // Clears the binding tags that mapBindings used to locate each of these views.
        bannerImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        contentText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built with this binding as its callback and source id 1; _internalCallbackOnClick does
        // not consult the id, as the row has a single clickable view.
        mCallback4 = new ClickHandler(this, 1);
        // Sets the full-invalidation bit so the first pass attaches the click listener and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means bits set by a concurrent setModel or
        // flag change after this point are kept for the next pass.
        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String data1 = null;
        ObservableBoolean data4 = null;
        int data3 = 0;
        int data5 = 0;
        BannerModel model = this.model;
        boolean data0 = false;
        String data2 = null;
        Faq.FaqItem faqItem = null;

        // Any of the three bits recomputes the flag-derived values. For example, after setModel
        // only 0x2 is set, so this block and the text block below run, but the click listener is
        // not reattached.
        if ((0x7L & dirtyFlags) != 0) {

            if (model != null) {
                faqItem = model.faqItem;
            }

            // Texts are read only on a model change or full invalidation. A flag toggle alone
            // (0x1) leaves data1 and data2 null, and the matching 0x6 guard below keeps those
            // nulls off the views.
            if ((dirtyFlags & 0x6L) != 0 && faqItem != null) {
                data1 = faqItem.getAnswer();
                data2 = faqItem.getQuestion();
            }

            if (faqItem != null) {
                data4 = faqItem.expanded;
            }
            // Re-registering on every pass points slot 0 at the current item's observable; a null
            // item passes null, which ends tracking of the previous one.
            updateRegistration(0, data4);
            if (data4 != null) {
                // A missing item or flag reads as collapsed (false).
                data0 = data4.get();
            }

            dirtyFlags |= (data0) ?
                0x10L : 0x8L;
            dirtyFlags |= (data0) ?
                0x40L : 0x20L;

            // Collapsed items hide the answer and show the arrow at image level 1.
            data5 = data0 ? 0 : 1;
            // data3 is a View visibility: expanded gives 0 (VISIBLE), collapsed gives 8 (GONE).
            data3 = data0 ? 0 : 8;
        }

        // Only full invalidation reaches here, so the listener is attached once after
        // construction, not on every model change.
        if ((0x4L & dirtyFlags) != 0) {
            this.bannerImage.setOnClickListener(this.mCallback4);
        }

        // Tracing a tap on a collapsed item: the flag becomes true and bit 0x1 is set. This block
        // then applies image level 0 and visibility 0, while the 0x6 text block is skipped.
        if ((0x7L & dirtyFlags) != 0) {
            this.bannerImage.setImageLevel(data5);
            this.titleText.setVisibility(data3);
        }

        if ((0x6L & dirtyFlags) != 0) {
            TextBindingAdapter.setText(this.titleText, data1);
            TextBindingAdapter.setText(this.contentText, data2);
        }
    }

    /**
     * Reads the flags under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any pending 0x1 or 0x2 bits. That is harmless
            // because 0x4 alone passes every guard in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by updateRegistration in executeBindings; any other slot
        // returns false and triggers nothing.
        switch (localFieldId) {
        case 0 :
            return onChangeModelFaqItemExpanded((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFaqItemExpanded(ObservableBoolean ModelFaqItemExpanded, int fieldId) {
        // Field id 0 is the whole-value change an ObservableBoolean reports from set. Returning
        // true tells ViewDataBinding to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Flipping the flag notifies the observer in slot 0, which sets bit 0x1 and leads to the
        // image-level and visibility refresh only.
        BannerModel model = this.model;
        boolean modelBoolean0 = false;
        ObservableBoolean modelFaqItemExpanded = null;

        modelBoolean0 = model != null;

        if (modelBoolean0) {
            // Toggle the expanded state of the FAQ item.
            modelFaqItemExpanded = model.faqItem.expanded;
            modelFaqItemExpanded.set(!modelFaqItemExpanded.get());
        }
    }

    @Override
    public void setModel(@Nullable BannerModel Model) {
        // The model field lives in the superclass. Bit 0x2 makes the next pass re-read the item's
        // texts and re-register its expanded flag.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 39 is reported to listeners on this binding before the rebind is requested.
        notifyPropertyChanged(39);
        requestRebind();
    }

   
}
