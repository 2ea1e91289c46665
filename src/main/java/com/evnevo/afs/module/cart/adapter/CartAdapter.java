/*
 * Lists cart lines, binding each CartDetail and the shared presenter to a row that holds an
 * auto-renew panel. The panel's info, tag, toggle and dialog callbacks are routed to listeners the
 * screen stores on the adapter. The setters only store values, and convert reads them each time a
 * row binds. The static checkedInCart flag sets the switch state that rows end with.
 */
package com.evnevo.afs.module.cart.adapter;

import app.databinding.CartDetailBinding;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingDraggableAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.cart.CartContract$IPresenter;
import com.evnevo.afs.module.cart.model.CartDetail;
import com.evnevo.afs.view.autoRenew.PanelAutoRenew;

import app.core.TaskDispatcher;

import java.util.ArrayList;

public class CartAdapter extends BindingDraggableAdapter<CartDetail> {
    private CartContract$IPresenter presenter;
    private PanelAutoRenew.AutoRenewListener switchStatusInCartListener;
    private boolean switchStatusInCart;
    /**
     * Static, so one value applies across every CartAdapter instance; convert applies it last,
     * after the panel's earlier setSwitchStatus(true).
     */
    public static boolean checkedInCart = true;

    private PanelAutoRenew.SwitchDialogListener switchDialogListener;
    private PanelAutoRenew.InfoClickListener infoClickListener;
    private PanelAutoRenew.SwitchTagClickListener switchTagClickListener;

    public boolean getAutoRenewStatusInCart(boolean autoRenew) {
        switchStatusInCart = autoRenew;
        return autoRenew;
    }

    /**
     * Only the items' selected flags change and no notify call is made here, so rows show the
     * change once they are bound again.
     */
    public void selectAll(boolean select) {
        for (CartDetail item : getData()) {
            item.setIsSelected(select);
        }
    }

    public void setInfoClickListener(PanelAutoRenew.InfoClickListener infoClickListener) {
        this.infoClickListener = infoClickListener;
    }

    /**
     * Triggers a full rebind so each visible row picks up the new presenter through
     * binding.setPresenter.
     */
    public void setPresenter(CartContract$IPresenter presenter) {
        this.presenter = presenter;
        notifyDataSetChanged();
    }

    public void setSwitchDialog(PanelAutoRenew.SwitchDialogListener switchDialogListener) {
        this.switchDialogListener = switchDialogListener;
    }

    public void setSwitchStatusInCart(boolean switchStatusInCart) {
        this.switchStatusInCart = switchStatusInCart;
        setSwitchStatus(switchStatusInCart);
    }

    private void setSwitchStatus(boolean autoRenewStatus) {
    }

    public void setSwitchTagClickListener(PanelAutoRenew.SwitchTagClickListener switchTagClickListener) {
        this.switchTagClickListener = switchTagClickListener;
    }

    /** A row's auto-renew tag was tapped (TaskDispatcher): the screen's listener is told, when set. */
    public static void invokeSwitchTagClick(CartAdapter adapter) {
        if (adapter.switchTagClickListener != null) {
            adapter.switchTagClickListener.onSwitchTagClick();
        }
    }

    private PanelAutoRenew.SwitchToggleListener switchToggleCallback;

    public CartAdapter() {
        super(R.layout.item_cart_info_list, new ArrayList<>());


    }

    @Override
    public void convert(BindingViewHolder holder, CartDetail cartDetail) {

        CartDetailBinding binding = (CartDetailBinding) holder.getBinding();

        holder.addOnClickListener(R.id.cart_count_layout);
        holder.addOnClickListener(R.id.ll_container);

        if (binding != null) {

            binding.setCartDetail(cartDetail);
            binding.setPresenter(this.presenter);
            binding.autoRenewPanel.setSwitchStatus(true);
            // The callback's own argument is ignored; the listener receives this row's cart id
            // instead.
            binding.autoRenewPanel.setInfoClickListener(i -> {
                if (infoClickListener != null) infoClickListener.onInfoClick(cartDetail.getId());
            });
            binding.autoRenewPanel.setSwitchTagClickListener(() -> {
                if (switchTagClickListener != null) switchTagClickListener.onSwitchTagClick();
            });
            // Clear the previous toggle listener before binding this item's
            binding.autoRenewPanel.switchToggleListener = null;
            // Each bind gets a fresh TaskDispatcher holding this row's CartDetail, so toggles on a
            // recycled row are tied to the item now shown in it.
            binding.autoRenewPanel.setSwitchToggleListener(new TaskDispatcher(cartDetail));


            // Only turns enableAutoRenewal on; items without auto-renewal keep whatever
            // enableAutoRenewal value they already had.
            if (cartDetail.isAutoRenewal()) {
                cartDetail.setEnableAutoRenewal(true);
            }

            // Reads the panel's current switch state when the callback fires, rather than using
            // the argument b, and passes it on as true or false.
            binding.autoRenewPanel.setSwitchDialog(b -> {
                boolean switchStatus = binding.autoRenewPanel.getSwitchStatus();
                if (switchStatus) {
                    switchDialogListener.onSwitchDialogChanged(true);
                } else {
                    switchDialogListener.onSwitchDialogChanged(false);
                }
            });
        }

        // This step decides the switch shown. With checkedInCart true, as by default, the row is
        // switched on; when false, it is switched off, replacing the true set earlier.
        if(!checkedInCart) {
            binding.autoRenewPanel.setSwitchStatus(false);
        } else {
            binding.autoRenewPanel.setSwitchStatus(true);
        }

    }
}
