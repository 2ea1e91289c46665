/*
 * Popup dismiss listener that sets a PlanDataUsageFragment's dialog alpha back to full opacity.
 */
package com.evnevo.afs.module.sim;

import android.widget.PopupWindow;

public final class DismissAlphaListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final PlanDataUsageFragment fragment;

    @Override
    public final void onDismiss() {
        // Every kind, 0 included, sets alpha back to 1.0, so the kind does not change the outcome.
        switch (kind) {
            case 0: {
                this.fragment.setDialogAlpha(1.0f);
                break;
            }
            default: {
                this.fragment.setDialogAlpha(1.0f);
                break;
            }
        }
    }

    public DismissAlphaListener(PlanDataUsageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
