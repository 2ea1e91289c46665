/*
 * Routes taps on the card management page's rows to their actions. One listener instance serves
 * each row, and the rows are told apart by the index the fragment gives it. Indexes 0 to 3 open
 * the transaction history, ask to confirm card removal, show the card options popup and request
 * the maximum top-up amount; any other index opens the redeem card page. Both popups dim the page
 * to 0.4 alpha before showing and leave the restore step to their dismiss listeners. The two
 * page-opening actions push a new fragment through the card management fragment.
 */
package com.evnevo.afs.module.sim;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.fortress.sim.R;
import com.google.android.gms.internal.firebase_auth_api.AppStrings;
import com.evnevo.afs.module.cart.PopupDismissListener;
import com.evnevo.afs.net.ApiManage;

import popup.CardOptionsPopup;
import app.ui2.ConfirmPopup;
import app.redeem.RedeemCardFragment;

public final class CardManagementClickListener implements View.OnClickListener {

  public final int index;
  public final CardManagementFragment fragment;

  public CardManagementClickListener(CardManagementFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (index) {
      case 0:
        openTransactionHistory(fragment);
        break;
      case 1:
        confirmRemoveCard(fragment);
        break;
      case 2:
        showCardOptions(fragment);
        break;
      case 3:
        requestAmountMax(fragment);
        break;
      // Reached by index 4 (the redeem code row) and by any index the switch does not list.
      default:
        openRedeemCard(fragment);
        break;
    }
  }

  private void openRedeemCard(CardManagementFragment fragment) {
    RedeemCardFragment redeemCardFragment = new RedeemCardFragment();
    // The redeem page gets an empty argument bundle rather than none.
    redeemCardFragment.setArguments(new Bundle());
    fragment.pushFragment(redeemCardFragment);
  }

  private void requestAmountMax(final CardManagementFragment fragment) {
    // The cast matches the AddValueLimitPresenter that CardManagementFragment.createPresenter
    // builds; the same presenter is passed twice to MaxPaymentCallback.
    AddValueLimitPresenter presenter = (AddValueLimitPresenter) fragment.presenter;
    ApiManage.getInstance().reqAmountMax(presenter.getView(), new MaxPaymentCallback(presenter, presenter));
  }

  private void showCardOptions(final CardManagementFragment fragment) {
    final Context context = fragment.getContext();
    // A fragment that is no longer attached has no context, and the tap is then ignored.
    if (context != null) {
      PopupWindow popup = new CardOptionsPopup(context, new CardPopupListener(fragment));
      popup.setOnDismissListener(new DismissRestoreListener(fragment));
      fragment.setDialogAlpha(0.4f);
      // Anchored to the fragment's root view at the bottom-left with no offset, after the dimming
      // so the page is already faded.
      popup.showAtLocation(fragment.getView(), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }
  }

  private void confirmRemoveCard(final CardManagementFragment fragment) {
    Context context = fragment.getContext();
    if (context != null) {
      String tip = AppStrings.get(context, R.string.sim_tip_confirm_remove_card);
      String cancel = AppStrings.get(context, R.string.bt_negative);
      String remove = AppStrings.get(context, R.string.sim_confirm_remove);
      PopupWindow popup = new ConfirmPopup(context, R.mipmap.ic_remove_card, tip, cancel, remove, new RemoveCardConfirmListener(fragment));
      // This popup uses PopupDismissListener from the cart module rather than
      // DismissRestoreListener.
      popup.setOnDismissListener(new PopupDismissListener(fragment));
      fragment.setDialogAlpha(0.4f);
      popup.showAtLocation(fragment.getView(), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }
  }

  private void openTransactionHistory(CardManagementFragment fragment) {
    fragment.pushFragment(new TransactionHistoryFragment());
  }
}
