/*
 * Holds the card management fragment for the card options popup that CardManagementClickListener
 * creates with it.
 */
package com.evnevo.afs.module.sim;

import popup.CardOptionsPopup;

public class CardPopupListener implements CardOptionsPopup.CardOptionsListener {
  public final CardManagementFragment fragment;

  public CardPopupListener(CardManagementFragment fragment) {
    this.fragment = fragment;
  }
}
