/*
 * Gives callers direct access to the views of this layout. The constructor takes eight views but
 * keeps only the two buttons, the buy-now label and the two toolbar icons as public final fields.
 * The image, title bar and title text are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;
import com.evnevo.afs.view.ToolbarIconView;

public abstract class NotYetBindingBase extends ViewDataBinding {
    public final AFSMaterialButton btnLinkMb;
    public final AFSMaterialButton btnRegister;
    public final AFSTextView tvBuyNow;
    public final ToolbarIconView viewInboxNotYet;
    public final ToolbarIconView viewSettingNotYet;

    public NotYetBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AFSMaterialButton btnLinkMb
        , AFSMaterialButton btnRegister
        , ImageView ivIcon
        , View titleBarNotYet
        , AFSTextView tvBuyNow
        , AFSTextView tvTitleNotYet
        , ToolbarIconView viewInboxNotYet
        , ToolbarIconView viewSettingNotYet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLinkMb = btnLinkMb;
        this.btnRegister = btnRegister;
        this.tvBuyNow = tvBuyNow;
        this.viewInboxNotYet = viewInboxNotYet;
        this.viewSettingNotYet = viewSettingNotYet;
    }

}
