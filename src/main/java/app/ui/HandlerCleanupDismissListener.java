/*
 * Removing the task cancels only queued posts of this exact Runnable instance. A fragment without
 * a handler gets only the alpha reset.
 */
package app.ui;

import android.widget.PopupWindow;

// 弹窗关闭时取消待执行的任务并恢复窗口透明度
public final class HandlerCleanupDismissListener implements PopupWindow.OnDismissListener {
    public final BaseFragment fragment;
    public final Runnable task;

    public HandlerCleanupDismissListener(BaseFragment fragment, Runnable task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void onDismiss() {
        if (fragment.handler != null) {
            fragment.handler.removeCallbacks(task);
        }
        fragment.setDialogAlpha(1.0f);
    }
}
