package app.base.fragment;

import com.permissionx.guolindev.callback.RequestCallback;

import functions.ValueConsumer;

import java.util.List;

/**
 * Consumer that ignores every value it receives; it only keeps the fragment.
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
        //权限请求的结果不做处理
    }
}
