/*
 * Asks the server whether the system is under maintenance and hands the result to the view.
 * requestData ignores its params; on success it casts the response to ApiResponse, takes its data
 * as SystemMaintenanceInfo and passes it to onEvent, but only while the view is still attached.
 */
package app.main;

import com.evnevo.afs.module.main.model.SystemMaintenanceInfo;
import com.evnevo.afs.net.ApiCallback;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;

import app.mvp.BasePresenter;

public class SystemMaintenancePresenter extends BasePresenter<SystemMaintenanceInfo, SystemMaintenanceView>
{
    public SystemMaintenancePresenter(SystemMaintenanceView systemMaintenanceView) {
        super(systemMaintenanceView);
    }

    public void requestData(Object... params) {
        ApiManage.getInstance().checkSystemMaintenance(getView(), new ApiCallback()
        {
            @Override
            public void onSuccess(Object response) {
                ApiResponse apiResponse = (ApiResponse) response;
                BasePresenter presenter = SystemMaintenancePresenter.this;
                SystemMaintenanceInfo data = (SystemMaintenanceInfo) apiResponse.getData();
                // 刷新UI
                if (presenter.isViewAttached()) {
                    presenter.getView().onEvent(data);
                }
            }
        });
    }
}
