/*
 * Sets a BaseDialogActivity's window back to full opacity when a popup it had dimmed is dismissed.
 */
package app.ui;

import android.widget.PopupWindow;

// 弹窗关闭时恢复窗口透明度
public final class AlphaRestoreListener implements PopupWindow.OnDismissListener {
    /**
     * Callers pass 0 for the network tip, 1 for the message popup and 2 for the points balance,
     * but onDismiss does not read it.
     */
    public final int kind;
    public final BaseDialogActivity activity;

    public AlphaRestoreListener(BaseDialogActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.setWindowAlpha(1.0f);
    }
}
