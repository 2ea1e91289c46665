/*
 * Binds a redeem-code form to a RedeemCardViewModel in both directions. cardNumber fills the code
 * input and errorShown sets the terms checkbox, while two InverseBindingListeners push edits and
 * toggles back into those fields. Observables are registered under local ids 0 to 2 (cardNumber,
 * cardValid, errorShown), and each change sets one bit in mDirtyFlags for executeBindings to act
 * on. The submit button is enabled only when cardValid and errorShown are both true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.CompoundButtonAdapter;
import adapters.TextBindingAdapter;
import app.redeem.RedeemCardViewModel;

import com.fortress.sim.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public class RedeemCodeBinding extends InputFormBinding {

    /**
     * These are views with no binding expression, placed in slots 4 to 8; slots 0 to 3 hold the
     * root, the input, the checkbox and the button.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_icon, 4);
        viewIds.put(R.id.tv_title_redeem_top_up_card, 5);
        viewIds.put(R.id.til_redeem_code, 6);
        viewIds.put(R.id.tv_redeem_code_bottom_hint, 7);
        viewIds.put(R.id.tv_agree_terms, 8);
    }

    /**
     * Bits 0x1 to 0x4 stand for the three observables, 0x8 for a new view model and 0x10 for a
     * full invalidate. Bits 0x20 and 0x40 are set only on the local copy in executeBindings, to
     * record whether cardValid was false or true.
     */
    public long mDirtyFlags = -1L;

    public RedeemCodeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    // the views are mapped once and then handed to the super constructor
    private RedeemCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here matches the three cases in onFieldChange. The remaining arguments follow the
        // super constructor's parameter order rather than slot order.
        super(bindingComponent, root, 3
                , (AFSMaterialButton) bindings[3]
                , (CheckBox) bindings[2]
                , (ImageView) bindings[4]
                , (TextInputEditText) bindings[1]
                , (TextInputLayout) bindings[6]
                , (AFSTextView) bindings[8]
                , (AFSTextView) bindings[7]
                , (AFSTextView) bindings[5]
        );
        this.btnSubmit.setTag(null);
        this.ckbTermCondition.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.redeemCodeInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Field initializers run right after the super constructor, so both listeners exist before
     * invalidateAll schedules the pass that attaches them. Each listener writes only when the view
     * model and its field are non-null; otherwise the view change is dropped.
     */
    public androidx.databinding.InverseBindingListener checkBoxListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = ckbTermCondition.isChecked();
            RedeemCardViewModel viewModel = RedeemCodeBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<Boolean> errorShown = viewModel.errorShown;
                if ((errorShown == null ? 0 : 1) != 0) {
                    errorShown.set(newValue);
                }
            }
        }
    };
    /**
     * The text stored in cardNumber comes back through onFieldChange as bit 0x1, and the next pass
     * writes it into the input again.
     */
    public androidx.databinding.InverseBindingListener redeemCodeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextBindingAdapter.getText(redeemCodeInput);
            RedeemCardViewModel viewModel = RedeemCodeBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> cardNumber = viewModel.cardNumber;
                if ((cardNumber == null ? 0 : 1) != 0) {
                    cardNumber.set(text);
                }
            }
        }
    };

    /**
     * The view model is stored before bit 0x8 is raised, so the next pass reads and registers its
     * fields.
     */
    @Override
    public void setViewModel(RedeemCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    /**
     * Only fieldId 0, a whole-object change, marks a field dirty, and returning true asks the
     * library for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return cardNumber((ObservableField<String>) object, fieldId);
            case 1:
                return cardValid((ObservableField<Boolean>) object, fieldId);
            case 2:
                return errorShown((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean cardNumber(ObservableField<String> cardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean cardValid(ObservableField<Boolean> cardValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean errorShown(ObservableField<Boolean> errorShown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: cardValid is true and the box is unchecked. Checking it makes checkBoxListener set
     * errorShown to true and onFieldChange sets 0x4. This pass then re-reads errorShown (mask
     * 0x1c) and cardValid (mask 0x1e), sets 0x40 and enables the button.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedeemCardViewModel viewModel = this.viewModel;
        String cardNumberGet = null;
        boolean viewModelCardValidGet = false;
        ObservableField<Boolean> viewModelErrorShown = null;
        Boolean viewModelErrorShownGet = null;
        boolean viewModelErrorShownUnboxed = false;
        boolean btnSubmitEnabled = false;
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                ObservableField<String> cardNumber = viewModel != null ? viewModel.cardNumber : null;
                updateRegistration(0, cardNumber);
                cardNumberGet = cardNumber != null ? cardNumber.get() : null;
            }
            if (((dirtyFlags & 0x1eL) != 0)) {
                // read viewModel.cardValid
                ObservableField<Boolean> viewModelCardValid = viewModel != null ? viewModel.cardValid : null;
                updateRegistration(1, viewModelCardValid);
                viewModelCardValidGet = ViewDataBinding.safeUnbox(
                        viewModelCardValid != null ? viewModelCardValid.get() : null);
                // Recording the outcome as 0x40 or 0x20 lets the next block read errorShown only
                // when it can affect the button.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelCardValidGet) {
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.errorShown
                viewModelErrorShown = viewModel != null ? viewModel.errorShown : null;
                updateRegistration(2, viewModelErrorShown);
                // read viewModel.errorShown.get()
                viewModelErrorShownGet = viewModelErrorShown != null ? viewModelErrorShown.get() : null;
                viewModelErrorShownUnboxed = ViewDataBinding.safeUnbox(viewModelErrorShownGet);
            }
        }
        // errorShown is read here as well, because a change to cardValid alone (bit 0x2) misses
        // mask 0x1c and would otherwise leave the unboxed value false.
        if ((dirtyFlags & 0x40L) != 0) {

            // read viewModel.errorShown
            if (viewModel != null) {
                viewModelErrorShown = viewModel.errorShown;
            }
            updateRegistration(2, viewModelErrorShown);

            // read viewModel.errorShown.get()
            viewModelErrorShownUnboxed = ViewDataBinding.safeUnbox(
                    viewModelErrorShown != null ? viewModelErrorShown.get() : viewModelErrorShownGet);
        }
        // btnSubmitEnabled stays false unless cardValid is true; for example, cardValid true with
        // errorShown false keeps the button disabled.
        if ((dirtyFlags & 0x1eL) != 0) {
            if(viewModelCardValidGet) {
                    btnSubmitEnabled = viewModelErrorShownUnboxed;
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.btnSubmit.setEnabled(btnSubmitEnabled);
        }
        // The checked state mirrors errorShown, and a null field or null value unboxes to false,
        // which unchecks the box.
        if ((dirtyFlags & 0x1cL) != 0) {
            CompoundButtonAdapter.setChecked(this.ckbTermCondition, viewModelErrorShownUnboxed);
        }
        // Listeners are attached only after a full invalidate, when bit 0x10 is set.
        if ((dirtyFlags & 0x10L) != 0) {
            CompoundButtonAdapter.setListeners(this.ckbTermCondition, null, checkBoxListener);
            TextBindingAdapter.setTextWatcher(this.redeemCodeInput, null, null,
                    null, redeemCodeListener);
        }
        // The input is rewritten when cardNumber changes, even when the change came from its own
        // listener, when a view model is set, and on a full invalidate.
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(this.redeemCodeInput, cardNumberGet);
        }
    }

    /**
     * Resets the flags to just 0x10, which every mask except the derived 0x40 contains, so the
     * next pass rebinds all views and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings, so only this binding's own flags decide.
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
}
