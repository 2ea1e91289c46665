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

/**
 * Base binding for the redeem card input form with a checkbox, edit text and message line.
 */
public abstract class InputFormBinding extends ViewDataBinding {

    @NonNull
    public final AFSMaterialButton submitButton;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final AFSTextView messageView;
    /**
     * Read by the generated subclass during binding; set through setViewModel.
     */
    public RedeemCardViewModel viewModel;

    /**
     * The tag image and the textView7 and textView11 parameters are accepted but not kept as
     * fields.
     */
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
        super(component, root, localFieldCount);
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.messageView = messageView;
    }

    public abstract void setViewModel(@Nullable RedeemCardViewModel ViewModel);

}
