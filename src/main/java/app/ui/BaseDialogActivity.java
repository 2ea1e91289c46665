/*
 * Base activity that owns the screen's alert dialog and bottom popups, and can close the shared
 * progress HUD. Alerts replace any previous alert. Bottom popups dim the whole window to 0.4 alpha
 * through setWindowAlpha, and an AlphaRestoreListener sets it back to 1.0 when the popup closes.
 * hideProgress works on the same ProgressHolder that BaseFragment's showLoading2 and hideLoading2
 * count against. onDestroy calls releaseResources before the superclass teardown.
 */
package app.ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fortress.sim.R;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.core.BaseActivity;
import app.ui2.ConfirmDialog;
import app.ui2.ConfirmPopup;
import progress.ProgressHolder;

public abstract class BaseDialogActivity extends BaseActivity {

    public ConfirmDialog primaryDialog;
    public ConfirmPopup messagePopup;
    public ConfirmPopup tipPopup;
    public ConfirmDialog secondaryDialog;
    public ConfirmDialog alertDialog;

    /**
     * A null or empty message shows nothing. Any alert already showing is dismissed and dropped
     * first, so alertDialog holds at most one alert.
     */
    public void showAlert(String title, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        alertDialog = new ConfirmDialog(this, title, message, null, getString(R.string.bt_positive), new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        });
        // Neither the back key nor a touch outside the dialog closes it.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    public void showPointsBalance(String content) {
        // content is passed as the format argument of the last-update string, which becomes the
        // popup's message.
        ConfirmPopup confirmPopup = new ConfirmPopup(
                this,
                0,
                getString(R.string.mb_points_balance),
                getString(R.string.mb_last_update, content),
                "",
                getString(R.string.app_ok),
                new OkPopupListener(this)
        );
        // Kind 2 marks the points popup; the listener undoes the 0.4 dim below when the popup
        // closes.
        confirmPopup.setOnDismissListener(new AlphaRestoreListener(this, 2));
        confirmPopup.showAtLocation(contentView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        setWindowAlpha(0.4f);
    }

    /**
     * Changes the alpha of the whole activity window: 0.4 dims it for a popup and 1.0 restores it.
     * FLAG_DIM_BEHIND is added on every call and is not cleared anywhere in this class.
     */
    public void setWindowAlpha(float alpha) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
    }

    /** A no-connection notice: a bottom popup like the other tips (one at a time, window dimmed while it shows). */
    public void showNetworkError(String title, String message) {
        // Dismissing the old tip runs its AlphaRestoreListener, which restores alpha 1.0 before
        // the new tip dims the window again.
        if (tipPopup != null) {
            tipPopup.dismiss();
            tipPopup = null;
        }
        tipPopup = new ConfirmPopup(this, 0, title, message, "", getString(R.string.app_confirm), new EmptyPopupListener(this));
        tipPopup.setOnDismissListener(new AlphaRestoreListener(this, 0));
        setWindowAlpha(0.4f);
        tipPopup.showAtLocation(contentView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    // The same actions under the names other callers use.

    public void setBackgroundAlpha(float alpha) {
        setWindowAlpha(alpha);
    }

    public void showMessageDialog(String title, String message) {
        showAlert(title, message);
    }

    public void hideLoading() {
        hideProgress();
    }

    public void handleEvent(Object event) {
        postEvent(event);
    }

    /**
     * Returns early when there is no window or the decor view is detached. It zeroes the shared
     * counter outright, so the HUD closes even when several showLoading2 calls are still
     * unmatched; BaseFragment.hideLoading2 decrements instead.
     */
    public void hideProgress() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        if (decorView != null && decorView.getParent() != null) {
            // ProgressHolder.instance is the same holder BaseFragment's showLoading2 and
            // hideLoading2 use.
            ProgressHolder holder = ProgressHolder.instance;
            try {
                holder.count = 0;
                KProgressHUD hud = holder.hud;
                if (hud != null) {
                    hud.dismiss();
                }
                holder.hud = null;
            } catch (Exception e) {
                // 忽略关闭进度框时的异常
            }
        }
    }

    /** Frees what the screen holds (e.g. its video players); runs when the activity is destroyed. */
    public void releaseResources() {
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, so subclass resources are freed before the base activity
        // tears down.
        releaseResources();
        super.onDestroy();
    }
}
