/*
 * Text link on the plan data usage page that closes any open popup and then shows the auto-renew
 * terms. It draws in the blue color resource with an underline.
 */
package com.evnevo.afs.module.sim;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.fortress.sim.R;

public class ClickableLinkSpan extends ClickableSpan {

  public final PlanDataUsageFragment activity;

  public ClickableLinkSpan(PlanDataUsageFragment activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View widget) {
    // The popup field may be null, so it is dismissed only when set, before the terms appear.
    if (activity.popupWindow != null)
      activity.popupWindow.dismiss();
    activity.showAutoRenewTerms();
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    ds.setColor(activity.getResources().getColor(R.color.color_blue, null));
    ds.setUnderlineText(true);
  }
}
