/*
 * Handles clicks on the cart screen, with the branch fixed by a mode given at construction. Mode 0
 * requests a buy-now link. Mode 1 starts checkout, showing a confirmation popup first when the
 * presenter's selectAll flag is true. Mode 2 deletes the selected cart lines, and any other value
 * shows a popup about points earned. Each branch reads the fragment's presenter, adapter or views
 * at click time, so changes made after construction are seen. The popups dim the screen with
 * setDialogAlpha(0.4f) and rely on a CartDismissListener to restore full alpha.
 */
package com.evnevo.afs.module.cart;

import android.view.View;

import com.fortress.sim.R;
import com.evnevo.afs.module.cart.model.CartDetail;
import com.evnevo.afs.net.ApiManage;

import java.util.ArrayList;
import java.util.List;

import app.ui2.ConfirmPopup;

public final class CartActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int mode;
    public final CartFragment owner;

    public CartActionClickListener(CartFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CartContract$IPresenter presenter = owner.presenter;
                // The same presenter acts as the callback's target and as its loading presenter.
                ApiManage.getInstance().reqSimBuyNow(presenter.getView(), new SimBuyNowCallback(presenter, presenter));
                return;
            }
            case 1: {
                CartFragment cartFragment = this.owner;
                Boolean selectAll = cartFragment.presenter.selectAll;
                // A null selectAll counts as false, so checkout then runs without confirmation.
                if (selectAll != null && selectAll.booleanValue()) {
                    ConfirmPopup confirmPopup = new ConfirmPopup(
                        cartFragment.getContext(),
                        0,
                        cartFragment.getString(R.string.my_cart_checkout_hkplan_dialog_tip),
                        cartFragment.getString(R.string.app_cancel),
                        cartFragment.getString(R.string.my_cart_checkout),
                        new CartReloadCallback(cartFragment));
                    // The dismiss listener sets alpha back to 1.0 when this popup closes.
                    confirmPopup.setOnDismissListener(new CartDismissListener(cartFragment, 2));

                    cartFragment.setDialogAlpha(0.4f);
                    confirmPopup.showAtLocation(cartFragment.getView(), 83, 0, 0);
                    return;
                }
                // Without select-all, checkout is called with true and no popup.
                cartFragment.presenter.checkout(true);
                return;
            }
            case 2: {
                // remove the selected items locally, then delete them on the server
                CartFragment cartFragment = this.owner;
                List<CartDetail> list = cartFragment.cartAdapter.getData();

                // Each line lands in exactly one list, so unselected lines are kept and selected
                // ids are sent for deletion. With nothing selected, an empty id list is still
                // passed to deleteCarts.
                ArrayList<CartDetail> unselectedLists = new ArrayList<>();
                ArrayList<Integer> selectedIds = new ArrayList<>();
                for (CartDetail cartDetail : list) {
                    if (cartDetail.isSelected()) {
                        selectedIds.add(cartDetail.getCartId());
                    } else {
                        unselectedLists.add(cartDetail);
                    }
                }
                // The presenter's list is replaced before refreshTotals, so the totals count only
                // the remaining lines before the server answers.
                cartFragment.presenter.cartDetails = unselectedLists;
                cartFragment.presenter.refreshTotals();
                cartFragment.presenter.deleteCarts(selectedIds);
                return;
            }
            default: {
                CartFragment cartFragment = this.owner;
                // This popup has an empty label for one button and a listener that does nothing,
                // so it only informs the user.
                ConfirmPopup confirmPopup = new ConfirmPopup(
                    cartFragment.getHostContext(),
                    0,
                    cartFragment.getString(R.string.mb_points_earned_title),
                    cartFragment.getString(R.string.money_back_earned_msg),
                    "",
                    cartFragment.getString(R.string.app_ok),
                    new NoOpDialogListener(cartFragment));
                confirmPopup.setOnDismissListener(new CartDismissListener(cartFragment, 3));
                confirmPopup.showAtLocation(cartFragment.getView(), 83, 0, 0);
                // Here alpha is lowered after the popup is shown, the reverse of the order used in
                // mode 1.
                cartFragment.setDialogAlpha(0.4f);
                return;
            }
        }
    }
}
