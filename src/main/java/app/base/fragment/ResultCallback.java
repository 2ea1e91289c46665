package app.base.fragment;

import com.permissionx.guolindev.callback.RequestCallback;

import functions.ValueConsumer;

import java.util.List;

/**
 * Consumer that ignores every event it receives; a permission request's result goes on to the
 * fragment's onPermissionsResult with the granted permissions.
 */
public final class ResultCallback implements ValueConsumer, RequestCallback {
    public final BaseFragment fragment;
    public ResultCallback(BaseFragment baseFragment, int param) {
        fragment = baseFragment;
    }
    @Override
    public void accept(Object o) {
        //收到的事件不做处理
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        fragment.onPermissionsResult(grantedList);
    }
}
