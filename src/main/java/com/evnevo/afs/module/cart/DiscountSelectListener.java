/*
 * Connects the package picker to one cart item: choosing voice or data swaps the picker's discount
 * list and records that option on the CartDetail, and confirming a discount applies it, recomputes
 * the cart totals and reruns checkout.
 */
package com.evnevo.afs.module.cart;

import com.evnevo.afs.module.cart.model.CartDetail;
import com.evnevo.afs.module.destination.model.DestinationInfo;
import com.evnevo.afs.module.destination.model.DiscountInfo;

import app.destination.AddCartWindow;

public class DiscountSelectListener implements AddCartWindow.AddCartListener {
    public final AddCartWindow packagePicker;
    public final CartFragment fragment;
    public final CartDetail cartDetail;
    public DiscountSelectListener(CartFragment cartFragment, CartDetail cartDetail, AddCartWindow addCartWindow){
        fragment = cartFragment;
        this.cartDetail = cartDetail;
        packagePicker = addCartWindow;
    }

    @Override
    public void onVoiceSelected() {
        packagePicker.updateDiscounts(cartDetail.getVoicePlanList());
        cartDetail.setSelectedLocalPackageOption(DestinationInfo.PackageOptions.VOICE);
    }

    @Override
    public void onDataSelected() {
        packagePicker.updateDiscounts(cartDetail.getDataPlanList());
        cartDetail.setSelectedLocalPackageOption(DestinationInfo.PackageOptions.DATA);
    }

    @Override
    public void onDiscountConfirmed(DiscountInfo discountInfo) {
        // The presenter's cartDetails is replaced from the adapter after selectPlan and before
        // refreshTotals, so the totals are computed from the list the screen currently shows.
        fragment.presenter.selectPlan(cartDetail, discountInfo);
        CartContract$IPresenter presenter = fragment.presenter;
        presenter.cartDetails = fragment.cartAdapter.getData();
        presenter.refreshTotals();
        fragment.presenter.checkout(false);
    }
}
