/*
 * Abstract binding base for a registration form. It keeps the form's inputs, layouts, images and
 * texts as non-null public fields, holds a LoginViewModel in viewModel and declares setViewModel
 * for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

import login.LoginViewModel;

public abstract class RegisterFormBinding extends ViewDataBinding {
    /**
     * Public and mutable, unlike the final view fields below.
     */
    public LoginViewModel viewModel;
    @NonNull
    public final AFSMaterialButton submitButton;
    @NonNull
    public final CheckBox rememberCheckBox;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputEditText confirmInput;
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView confirmImage;

    @NonNull
    public final ImageView infoImage;

    @NonNull
    public final ImageView clearImage;
    /**
     * Typed as a plain View, so any view class may fill it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextInputLayout confirmLayout;
    @NonNull
    public final AFSTextView titleText;
    @NonNull
    public final AFSTextView subtitleText;

    @NonNull
    public final AFSTextView footerText;
    @NonNull
    public final AFSTextView helpText;

    /**
     * Arguments arrive in the fixed order subclasses pass them, and several are stored under other
     * names: fingerImage goes to iconImage, loginImage to confirmImage, logoImage to infoImage and
     * showImage to clearImage.
     */
    public RegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AFSMaterialButton submitButton, CheckBox rememberCheckBox, TextInputEditText textInput
        , TextInputEditText passwordInput, TextInputLayout passwordLayout, TextInputEditText confirmInput
        , ImageView fingerImage, ImageView loginImage, ImageView logoImage
        , ImageView showImage, ImageView hintImage, ImageView warningImage
        , ImageView checkImage, View divider, TextInputLayout confirmLayout
        , TextInputLayout inputLayout, AFSTextView titleText, AFSTextView subtitleText
        , AFSTextView companyText, AFSTextView footerText, AFSTextView descriptionText
        , AFSTextView helpText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rememberCheckBox = rememberCheckBox;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.confirmInput = confirmInput;
        this.iconImage = fingerImage;
        this.confirmImage = loginImage;
        this.infoImage = logoImage;
        this.clearImage = showImage;
        this.divider = divider;
        this.confirmLayout = confirmLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.helpText = helpText;

    }

    public abstract void setViewModel(@Nullable LoginViewModel ViewModel);

}
