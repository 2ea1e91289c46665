/*
 * Screen that shows a static refund-and-return layout under a title bar. The bar's back arrow goes
 * through RefundTitleBarListener to goBack. The screen loads no data, sets no listeners of its own
 * and uses a RoamingBrandPresenter with itself as the view.
 */
package app.more.ui;

import android.os.Bundle;

import app.ui.BaseFragment;
import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.more.contract.RoamingBrandPresenter;
import com.evnevo.afs.module.more.contract.RoamingBrandView;
import model.RefundPolicyData;
import app.mvp.BasePresenter;
import widget.TitleBar;

public class RefundPolicyFragment extends BaseFragment implements RoamingBrandView {
    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refund_and_return;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle onCreate) {
        // Takes the bar from the layout named in getTitleBarLayoutId, then gives it the refund
        // title, a back arrow, the title colour and the back listener.
        TitleBar titleBar = (TitleBar) findViewById(R.id.custom_title_bar);
        titleBar.setTitleText(getString(R.string.refund_policy));
        titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
        titleBar.setBackgroundResource(R.color.title_bg_color);
        titleBar.setOnTitleBarClickListener(new RefundTitleBarListener(this));
    }

    @Override
    public void initListener() {
    }

    @Override
    public BasePresenter createPresenter() {
        return new RoamingBrandPresenter(this);
    }

    @Override
    public void onEvent(Object event) {
        // Casts each event to RefundPolicyData, so an event of another type raises
        // ClassCastException; the data is not used further.
        RefundPolicyData data = (RefundPolicyData) event;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }
}
