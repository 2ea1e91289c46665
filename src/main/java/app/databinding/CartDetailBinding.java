/*
 * Abstract binding for a cart detail layout that exposes its auto-renew panel and renew icon as
 * final fields. The presenter and CartDetail fields are public and mutable, and the two abstract
 * setters are how concrete subclasses take new values for them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.cart.CartContract$IPresenter;
import com.evnevo.afs.module.cart.model.CartDetail;
import com.evnevo.afs.view.autoRenew.PanelAutoRenew;

public abstract class CartDetailBinding extends ViewDataBinding {
    public final PanelAutoRenew autoRenewPanel;
    public final ImageView renewIcon;
    public CartContract$IPresenter mPresenter;
    public CartDetail mCartDetail;

    public CartDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout autoRenewIconContainer, ImageView renewIcon,
            PanelAutoRenew autoRenewPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.renewIcon = renewIcon;
        this.autoRenewPanel = autoRenewPanel;
    }
    public abstract void setPresenter(CartContract$IPresenter presenter);
    public abstract void setCartDetail(CartDetail cartDetail);
}
