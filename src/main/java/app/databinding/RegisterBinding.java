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
 * Holds the account and password form views; the presenter is set by the implementation.
 */
public abstract class RegisterBinding extends ViewDataBinding {
    public final TextInputEditText accountInput;
    public final TextInputLayout accountLayout;
    public final ImageView eyeIcon;
    public final AFSTextView forgotText;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public RegisterContract$IPresenter mPresenter;
    public final AFSMaterialButton submitButton;

    public RegisterBinding(Object bindingComponent, View view, int localFieldCount, AFSMaterialButton submitButton, TextInputEditText accountInput, TextInputEditText passwordInput, TextInputLayout accountLayout, TextInputLayout passwordLayout, ImageView eyeIcon, AFSTextView forgotText) {
        super(bindingComponent, view, localFieldCount);
        this.submitButton = submitButton;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.accountLayout = accountLayout;
        this.passwordLayout = passwordLayout;
        this.eyeIcon = eyeIcon;
        this.forgotText = forgotText;
    }

    /**
     * The implementation stores the presenter for the layout's expressions to use.
     */
    public abstract void setPresenter(RegisterContract$IPresenter presenter);
}
