/*
 * Confirming posts the same home-tab IntValueHolder that handleClickSkip passes to pushParams for
 * HomePage, but through the activity's postEvent instead.
 */
package app.ui;

import com.fortress.sim.R;

import app.travel.model.IntValueHolder;
import app.ui2.ConfirmDialog;

// 确认后回到首页，取消时无动作

public class HomeNavigationListener implements ConfirmDialog.ConfirmDialogListener {
    public final BaseDialogActivity mActivity;

    public HomeNavigationListener(BaseDialogActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onCancel() {
        // Empty
    }

    @Override
    public void onConfirm() {
        mActivity.postEvent(new IntValueHolder(R.id.bottom_menu_home));
    }

}
