/*
 * Abstract holder for an order line's title text and auto-renew panel, plus the OrderDetail it
 * shows; implementations receive that detail through setOrderDetail.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.cart.model.OrderDetail;
import com.evnevo.afs.view.AFSTextView;
import com.evnevo.afs.view.autoRenew.PanelAutoRenew;

public abstract class OrderDetailItemBinding extends ViewDataBinding {
    public final PanelAutoRenew autoRenewPanel;
    /**
     * Null until a detail is set; this class never assigns it.
     */
    public OrderDetail mOrderDetail;
    public final AFSTextView titleView;

    public OrderDetailItemBinding(Object bindingComponent, View view, int localFieldCount, AFSTextView titleView, PanelAutoRenew autoRenewPanel) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = titleView;
        this.autoRenewPanel = autoRenewPanel;
    }

    public abstract void setOrderDetail(OrderDetail orderDetail);
}
