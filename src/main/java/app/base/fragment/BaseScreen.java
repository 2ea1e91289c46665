/*
 * Base for data-binding screens: the page layout is inflated through DataBindingUtil into the
 * shared root's content area, and the base fragment's four setup steps are passed on to the pages'
 * hooks in a fixed order. Whether there is a title bar, and which layout it uses, comes from page
 * methods.
 */
package app.base.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;

public abstract class BaseScreen<DB extends ViewDataBinding> extends BaseFragment {

    public DB binding;

    @Override
    public final View createRootView() {
        int layoutId = getLayoutId();
        // Unlike the base version, there is no content stub; the binding inflates the page
        // straight into base_content_layout.
        View view = inflater.inflate(R.layout.base_root_layout, null);
        ViewStub toolbarVs = view.findViewById(R.id.toolbarVs);
        if (getTopBarType() == TopBarType.TitleBar) {
            toolbarVs.setLayoutResource(getTitleBarLayoutId());
            toolbarView = toolbarVs.inflate();
        }
        ViewGroup base_content_layout = view.findViewById(R.id.base_content_layout);
        // With attach set to true, the page becomes a child of base_content_layout, the container
        // that initImmersionBar repositions below the toolbar.
        binding = DataBindingUtil.inflate(inflater, layoutId, base_content_layout, true);
        return view;
    }

    // The pages' hooks (declared in RetryFragment under the names the pages use), run at the four
    // steps of BaseFragment.onViewCreated. Arguments are read before the views are set up.

    @Override
    public void initViews() {
        // initViews takes no argument, so the stored savedState is used for the hooks.
        Bundle savedInstanceState = savedState;
        readArguments();
        initArguments();
        initTitleBar(savedInstanceState);
        initView(savedInstanceState);
        initViews(savedInstanceState);
        bindViews(savedInstanceState);
        onInitView(savedInstanceState);
        bindViewModel(savedInstanceState);
        onViewCreated(savedInstanceState);
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
    }

    // A lazy page loads its data when it first comes into view (RetryFragment.dispatchVisible).
    @Override
    public void loadData(Bundle savedInstanceState) {
        if (isLazy() && !firstVisibleDone) {
            return;
        }
        initData(savedInstanceState);
        // The hooks run in the listed order, so a page that loads data in two of them loads it
        // twice.
        onInitData(savedInstanceState);
        onCreateData(savedInstanceState);
        onInitData();
        onViewReady(savedInstanceState);
    }

    @Override
    public void setListeners() {
        initListener();
        initListeners();
        bindListeners();
        setupListeners();
    }

    @Override
    public TopBarType getTopBarType() {
        return isTopBarVisible() ? TopBarType.TitleBar : super.getTopBarType();
    }

    @Override
    public int getTitleBarLayoutId() {
        // A top bar layout id of 0 falls back to the default title bar; the method is called
        // twice, so it must return the same value both times.
        return getTopBarLayoutId() != 0 ? getTopBarLayoutId() : R.layout.layout_title_bar;
    }

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

}
