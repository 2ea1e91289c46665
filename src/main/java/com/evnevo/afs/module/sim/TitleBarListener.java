/*
 * Sends a back tap on the card management title bar to the fragment's goBack; title, secondary and
 * right taps are ignored.
 */
package com.evnevo.afs.module.sim;

import widget.TitleBar;

public class TitleBarListener implements TitleBar.OnTitleBarClickListener {
  public final CardManagementFragment fragment;

  public TitleBarListener(CardManagementFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onBackClick() {
    fragment.goBack();
  }

  @Override
  public void onTitleClick() {
    //do nothing
  }

  @Override
  public void onSecondaryClick() {
    //do nothing
  }

  @Override
  public void onRightClick() {
    //do nothing
  }
}
