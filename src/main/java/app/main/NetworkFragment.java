/*
 * A full-screen network error page with no presenter and a transparent toolbar, whose only
 * behaviour is two retry listeners set in initView: the icon in mode 0 and the action button in
 * mode 1, both handled by RetryClickListener.
 */
package app.main;

import android.os.Bundle;

import app.ui.BaseFragment;
import app.databinding.ActionCardBinding;

import com.fortress.sim.R;

import app.mvp.BasePresenter;

public class NetworkFragment extends BaseFragment
{
    public static final int NO_ID = 0;

    @Override
    public BasePresenter createPresenter() {
        // Returns no presenter; this page makes no requests of its own.
        return null;
    }

    @Override
    public int getToolbarColor() {
        return R.color.transparent;
    }

    @Override
    public void initData(Bundle extra) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_network;
    }

    @Override
    public void bindListeners() {

    }

    /**
     * 绑定重试
     */
    @Override
    public void initView(Bundle extra) {
        ((ActionCardBinding) binding).iconImage.setOnClickListener(new RetryClickListener(this, 0));
        ((ActionCardBinding) binding).actionButton.setOnClickListener(new RetryClickListener(this, 1));
    }

    @Override
    public void onEvent(Object data) {

    }
}
