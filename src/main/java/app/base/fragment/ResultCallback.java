package app.base.fragment;

import functions.ValueConsumer;

/**
 * Consumer that ignores every value it receives; it only keeps the fragment.
 */
public final class ResultCallback implements ValueConsumer {
    public final BaseFragment fragment;
    public ResultCallback(BaseFragment baseFragment, int param) {
        fragment = baseFragment;
    }
    @Override
    public void accept(Object o) {
        //收到的事件不做处理
    }
}
