package com.evnevo.afs.module.sim;

import android.view.View;

import com.fortress.sim.R;

/**
 * Lowers the redeemed points by one step; the amount is the points left times pricePerUnit.
 */
public final class DecrementClickListener implements View.OnClickListener {

  public final AddValueFragment fragment;
  public final int step;
  public final double pricePerUnit;

  public DecrementClickListener(AddValueFragment fragment, int step, double pricePerUnit) {
    this.fragment = fragment;
    this.step = step;
    this.pricePerUnit = pricePerUnit;
  }

  @Override
  public final void onClick(View v) {
    int n = fragment.redeemPoints - step;
    // Stops the count from going below zero, and a step that would do so is ignored.
    if (n >= 0) {
      // The amount is taken from the remaining points and truncated to an int, so for example 11 × 2.5 gives 27.
      int dvalue = (int) (n * pricePerUnit);
      fragment.binding.layoutTop.searchHintEditText.setText(String.valueOf(n));
      fragment.binding.layoutTop.searchEditText.setText(fragment.getString(R.string.sim_currency_label) + dvalue);
      int c = fragment.redeemPoints;
      c -= step;
      fragment.redeemPoints = c;
      fragment.redeemAmount = dvalue;
      fragment.updateSubmitButton(c);
    }
  }
}
