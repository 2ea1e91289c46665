/*
 * Abstract base for the redeem-code form binding. It keeps the submit button, the terms check box,
 * the code input with its TextInputLayout, and the terms text. It declares setViewModel so that a
 * concrete subclass can bind a RedeemCardViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.redeem.RedeemCardViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public abstract class InputFormBinding extends ViewDataBinding {

    @NonNull
    public final AFSMaterialButton btnSubmit;
    @NonNull
    public final CheckBox ckbTermCondition;
    @NonNull
    public final TextInputEditText redeemCodeInput;
    @NonNull
    public final TextInputLayout cardNumberLayout;
    @NonNull
    public final AFSTextView agreeTermsText;
    /**
     * Not final, so it can be assigned after construction rather than in this constructor.
     */
    public RedeemCardViewModel viewModel;

    public InputFormBinding(Object component, View root, int localFieldCount
            , AFSMaterialButton submitButton
            , CheckBox checkBox
            , ImageView tag
            , TextInputEditText editText
            , TextInputLayout inputLayout
            , AFSTextView messageView
            , AFSTextView textView7
            , AFSTextView textView11
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its observable
        // registration table from it.
        super(component, root, localFieldCount);
        this.btnSubmit = submitButton;
        this.ckbTermCondition = checkBox;
        this.redeemCodeInput = editText;
        this.cardNumberLayout = inputLayout;
        this.agreeTermsText = messageView;
    }

    public abstract void setViewModel(@Nullable RedeemCardViewModel ViewModel);

}
