/*
 * Two-way binds a login form to a LoginViewModel: viewModel.loginId with passwordInput,
 * viewModel.password with confirmInput, and viewModel.allowAutoLogin with rememberCheckBox.
 * setViewModel, invalidateAll and onFieldChange set bits in dirtyFlags and request a rebind;
 * executeBindings snapshots and clears those bits, re-registers on the observable fields of the
 * current model, and pushes their values into the views. The three InverseBindingListener fields
 * carry user edits back into the same fields, and the rebind that follows is absorbed by the
 * adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

import login.LoginViewModel;

public class LoginBindingImpl extends RegisterFormBinding {

    /**
     * Ids 4 to 22 are found by view id; slots 0 to 3 are absent here and come from binding tags:
     * the root ConstraintLayout, the CheckBox in slot 3 and the TextInputEditTexts in slots 1 and
     * 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_icon_moneyback, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_email_mobile, 7);
        sViewsWithIds.put(R.id.til_area_code, 8);
        sViewsWithIds.put(R.id.et_area_code, 9);
        sViewsWithIds.put(R.id.iv_area_code, 10);
        sViewsWithIds.put(R.id.etLoginIdLayout, 11);
        sViewsWithIds.put(R.id.separator_mobile, 12);
        sViewsWithIds.put(R.id.iv_clear_email_mobile, 13);
        sViewsWithIds.put(R.id.tv_error, 14);
        sViewsWithIds.put(R.id.iv_pw, 15);
        sViewsWithIds.put(R.id.til_pw, 16);
        sViewsWithIds.put(R.id.iv_clear_pw, 17);
        sViewsWithIds.put(R.id.tv_keep_login, 18);
        sViewsWithIds.put(R.id.tv_forget_pw, 19);
        sViewsWithIds.put(R.id.btn_login, 20);
        sViewsWithIds.put(R.id.tv_not_yet_member, 21);
        sViewsWithIds.put(R.id.tv_tnc, 22);
    }

    public InverseBindingListener checkedListener;
    public InverseBindingListener passwordInputListener;
    public InverseBindingListener passwordListener;
    public long dirtyFlags;

    public LoginBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 23, null, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 3 sets the number of observable slots, matching the updateRegistration ids 0 to 2
        // used in executeBindings and switched on in onFieldChange.
        super(component, view, 3, (AFSMaterialButton) bindings[20], (CheckBox) bindings[3], (TextInputEditText) bindings[9], (TextInputEditText) bindings[1], (TextInputLayout) bindings[11], (TextInputEditText) bindings[2], (ImageView) bindings[10], (ImageView) bindings[13], (ImageView) bindings[17], (ImageView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[15], (View) bindings[12], (TextInputLayout) bindings[8], (TextInputLayout) bindings[16], (AFSTextView) bindings[14], (AFSTextView) bindings[19], (AFSTextView) bindings[18], (AFSTextView) bindings[21], (AFSTextView) bindings[6], (AFSTextView) bindings[22]);
        // Fires on each check change once executeBindings attaches it under bit 16; it writes
        // isChecked into viewModel.allowAutoLogin, which raises onFieldChange for slot 1 and a
        // rebind whose setChecked finds the state already matching.
        checkedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = rememberCheckBox.isChecked();
                LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<Boolean> field = viewModel.allowAutoLogin;
                    if (field != null) {
                        field.set(checked);
                    }
                }
            }
        };
        // Copies typed password text back into viewModel.loginId; a null view model or field
        // drops the change.
        passwordInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String password = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
                LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> field = viewModel.loginId;
                    if (field != null) {
                        field.set(password);
                    }
                }
            }
        };
        // Counterpart of passwordInputListener for confirmInput: its text goes into
        // viewModel.password, the field registered in slot 2.
        passwordListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String confirmPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmInput);
                LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> field = viewModel.password;
                    if (field != null) {
                        field.set(confirmPassword);
                    }
                }
            }
        };
        dirtyFlags = -1L;
        rememberCheckBox.setTag(null);
        passwordInput.setTag(null);
        confirmInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listeners are assigned above, so they already exist when the rebind scheduled here
        // attaches them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Snapshot and clear under the lock: a field change that arrives while the views are being
        // written sets bits in the fresh dirtyFlags and schedules another pass, so it is not lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.viewModel;
        boolean remember = false;
        String password;
        String confirmPassword;
        // Bits 1, 2 and 4 track the observed fields, 8 the view model and 16 a full rebind
        if ((flags & 31L) != 0L) {
            ObservableField<String> passwordField = null;
            ObservableField<Boolean> rememberField = null;
            ObservableField<String> confirmField = null;
            // Mask 25 is 16|8|1: a full rebind, a new view model or a loginId change. Example:
            // flags 1 after the user types refreshes only passwordInput, while flags 8 after
            // setViewModel passes this mask, 26 and 28 and refreshes all three views.
            if ((flags & 25L) != 0L) {
                if (viewModel != null) {
                    passwordField = viewModel.loginId;
                }
                // Moves slot 0's change listener from any earlier field to this one; with no view
                // model the null argument just drops the earlier registration.
                updateRegistration(0, passwordField);
                if (passwordField != null) {
                    password = passwordField.get();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
            if ((flags & 26L) != 0L) {
                if (viewModel != null) {
                    rememberField = viewModel.allowAutoLogin;
                }
                updateRegistration(1, rememberField);
                // safeUnbox turns a null Boolean into false, so a missing model or field leaves
                // the box unchecked.
                remember = ViewDataBinding.safeUnbox(rememberField != null ? rememberField.get() : null);
            }
            if ((flags & 28L) != 0L) {
                if (viewModel != null) {
                    confirmField = viewModel.password;
                }
                updateRegistration(2, confirmField);
                if (confirmField != null) {
                    confirmPassword = confirmField.get();
                } else {
                    confirmPassword = null;
                }
            } else {
                confirmPassword = null;
            }
        } else {
            password = null;
            confirmPassword = null;
        }
        // setChecked writes only when the state differs, so a value that came from the checkbox
        // itself does not fire its listener again.
        if ((flags & 26L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, remember);
        }
        // Listeners are installed only under bit 16, once per invalidateAll, not on every field or
        // view model change.
        if ((flags & 16L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, null, this.checkedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, null, this.passwordListener);
        }
        if ((flags & 25L) != 0L) {
            // setText skips the write when the contents match. Example: the user types "ab", the
            // listener stores "ab", onFieldChange sets bit 1, and this call finds "ab" already
            // shown, so the cursor stays where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, password);
        }
        if ((flags & 28L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInput, confirmPassword);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 16 alone passes every mask in executeBindings (31, 25,
            // 26, 28 and 16), so all three views and the listeners are refreshed.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 loginId, 1 allowAutoLogin, 2 password. Only
        // fieldId 0, which ObservableField.set reports through notifyChange, marks a bit;
        // returning true makes ViewDataBinding request a rebind, and any other slot or id returns
        // false and is ignored.
        switch (localFieldId) {
            case 0:
                ObservableField<?> passwordField = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                ObservableField<?> rememberField = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            case 2:
                ObservableField<?> confirmField = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        // Stored before the bit is set, so any rebind that sees bit 8 reads this model. A null
        // model makes executeBindings drop all three registrations, empty both inputs and uncheck
        // the box.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
}
