package com.evnevo.afs.module.sim;

import android.view.View;

import com.fortress.sim.R;

/**
 * Raises the redeemed points by one step, up to max; the amount is the new points times
 * pricePerUnit.
 */
public final class IncrementClickListener implements View.OnClickListener {

  public final AddValueFragment fragment;
  public final int max;
  public final double pricePerUnit;
  public final int step;

  public IncrementClickListener(AddValueFragment fragment, int step, int max, double price) {
    this.fragment = fragment;
    this.step = step;
    this.max = max;
    this.pricePerUnit = price;
  }

  @Override
  public final void onClick(View v) {
    int n = fragment.redeemPoints + step;
    // A step that would pass max is ignored entirely.
    if (n <= max) {
      // The amount is taken from the new points and truncated to an int, so for example 5 × 2.5 gives 12.
      int dvalue = (int) (n * pricePerUnit);
      fragment.binding.layoutTop.searchHintEditText.setText(String.valueOf(n));
      fragment.binding.layoutTop.searchEditText.setText(fragment.getString(R.string.sim_currency_label) + dvalue);
      int c = fragment.redeemPoints;
      c += step;
      fragment.redeemPoints = c;
      fragment.redeemAmount = dvalue;
      fragment.updateSubmitButton(c);
    }
  }
}
