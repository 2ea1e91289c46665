/*
 * Gives callers the views of the registration success layout that they act on. Of the eight views
 * passed to the constructor, only the link button, the close icon and the do-it-later label are
 * kept as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public abstract class RegisterSuccessBindingBase extends ViewDataBinding {
    public final AFSMaterialButton btnLinkMb;
    public final ImageView ivClose;
    public final AFSTextView tvDoItLater;

    public RegisterSuccessBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AFSMaterialButton btnLinkMb
        , ImageView ivClose
        , ImageView ivRegisterSuccess
        , View titleBar
        , AFSTextView tvDoItLater
        , AFSTextView tvMsg
        , AFSTextView tvTitle
        , AFSTextView tvTitleNotYet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLinkMb = btnLinkMb;
        this.ivClose = ivClose;
        this.tvDoItLater = tvDoItLater;
    }

}
