/*
 * Lazily loaded fragment that asks SystemMaintenancePresenter for maintenance info when its data
 * is created, then shows the returned message and URL.
 */
package app.main;

import android.graphics.Paint;
import android.os.Bundle;

import app.databinding.ButtonFooterBinding;
import app.ui.BaseFragment;
import app.ui2.ViewClickListener;
import app.mvp.BasePresenter;

import com.fortress.sim.R;
import com.evnevo.afs.module.main.model.SystemMaintenanceInfo;

public class MaintenanceFragment extends BaseFragment<Object, ButtonFooterBinding, BasePresenter> implements SystemMaintenanceView {
    @Override
    public void onEvent(Object response) {
        SystemMaintenanceInfo maintenanceInfo = (SystemMaintenanceInfo) response;
        // A null response leaves both text views unchanged.
        if (maintenanceInfo != null) {
            binding.messageView.setText(maintenanceInfo.getMessage());
            binding.subtitleView.setText(maintenanceInfo.getUrl());
            maintenanceInfo.isMaintain();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // onCreateData casts presenter to SystemMaintenancePresenter, so this method must keep
        // returning that type.
        return new SystemMaintenancePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_system_maintenance;
    }

    @Override
    public void onCreateData(Bundle savedInstanceState) {
        // 檢查維護 api
        ((SystemMaintenancePresenter) presenter).requestData();
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // setFlags replaces every existing paint flag with the underline flag rather than adding
        // to them.
        binding.subtitleView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Paint.UNDERLINE_TEXT_FLAG(下画线)、Paint.STRIKE_THRU_TEXT_FLAG(中划线)

    }

    @Override
    public boolean isLazy() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getToolbarColor() {
        // The toolbar is shown but drawn transparent.
        return R.color.transparent;
    }

    @Override
    public void bindListeners() {
        // Clicks on the action button go to a ViewClickListener holding this fragment.
        binding.actionButton.setOnClickListener(new ViewClickListener(this));
    }
}
