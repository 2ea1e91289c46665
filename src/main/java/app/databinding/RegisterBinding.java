/*
 * Abstract binding whose constructor stores seven views, passed in by a subclass, in final public
 * fields; a presenter field and an abstract setter complete it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnevo.afs.module.register.RegisterContract$IPresenter;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

/**
 * Holds the SIM registration form views (ICCID, mobile number, scan icon, how-to-register link);
 * the presenter is set by the implementation.
 */
public abstract class RegisterBinding extends ViewDataBinding {
    public final TextInputEditText mobileNumberInput;
    public final TextInputLayout iccidLayout;
    public final ImageView scanIcon;
    public final AFSTextView howToRegisterText;
    public final TextInputEditText iccidInput;
    public final TextInputLayout mobileNumberLayout;
    /**
     * The only mutable field; nothing here assigns it, so it stays null until an implementation or
     * caller does.
     */
    public RegisterContract$IPresenter mPresenter;
    public final AFSMaterialButton submitButton;

    /**
     * Parameter order differs from field order: submitButton first, then mobileNumberInput,
     * iccidInput, their two layouts in reverse order, the scan icon and the link text, so callers
     * must pass the views in exactly this sequence.
     */
    public RegisterBinding(Object bindingComponent, View view, int localFieldCount, AFSMaterialButton submitButton, TextInputEditText mobileNumberInput, TextInputEditText iccidInput, TextInputLayout iccidLayout, TextInputLayout mobileNumberLayout, ImageView scanIcon, AFSTextView howToRegisterText) {
        super(bindingComponent, view, localFieldCount);
        this.submitButton = submitButton;
        this.mobileNumberInput = mobileNumberInput;
        this.iccidInput = iccidInput;
        this.iccidLayout = iccidLayout;
        this.mobileNumberLayout = mobileNumberLayout;
        this.scanIcon = scanIcon;
        this.howToRegisterText = howToRegisterText;
    }

    public abstract void setPresenter(RegisterContract$IPresenter presenter);
}
