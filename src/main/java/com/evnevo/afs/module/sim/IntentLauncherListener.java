/*
 * Confirm-dialog handler that, on confirm, starts the intent given at construction from the card
 * management fragment. Cancel leaves everything unchanged.
 */
package com.evnevo.afs.module.sim;

import android.content.Intent;

import app.ui2.ConfirmDialog;

public class IntentLauncherListener implements ConfirmDialog.ConfirmDialogListener {
  public final CardManagementFragment fragment;
  public final Intent intent;

  public IntentLauncherListener(CardManagementFragment fragment, Intent intent) {
    this.fragment = fragment;
    this.intent = intent;
  }

  @Override
  public void onCancel() {
    //Do nothing
  }

  @Override
  public void onConfirm() {
    fragment.startActivity(intent);

  }
}
