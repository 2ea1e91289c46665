/*
 * Shows one inbox item's detail. newInstance stores the item id in the arguments, loadData passes
 * it to the presenter, and onDataLoaded binds the response and reports the same id to the parent
 * fragment manager under REQUEST_CODE_READ. Leaving by the back key or the title bar's left icon
 * first runs attachChildFragments, whose EmptyHolderB event makes a subscribed InboxFragment empty
 * and reload its list.
 */
package app.inbox;

import app.ui.BaseDialogActivity;
import app.ui.BaseFragment;
import navigation.FragmentFinder;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.databinding.InboxItemBinding;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.inbox.model.InboxDetailResponse;

import app.travel.model.EmptyHolderB;
import app.travel.model.TopUpEvent;

import inboxmvp.InboxDetailPresenter;
import inboxmvp.InboxDetailView;
import app.mvp.BasePresenter;
import widget.TitleBar;

public class InboxDetailFragment extends BaseFragment implements InboxDetailView {

    /**
     * The id is read back under this key both when loading and when reporting the result.
     */
    public static InboxDetailFragment newInstance(String id) {
        InboxDetailFragment fragment = new InboxDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_INBOX_ITEM_ID", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public BasePresenter createPresenter() {
        return new InboxDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inbox_detail;
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    @Override
    public boolean onBackPressed() {
        attachChildFragments();
        super.onBackPressed();
        return false;
    }

    // Posts the list events only when the inbox list is the current fragment
    public void attachChildFragments() {
        if (FragmentFinder.findCurrent(this) instanceof InboxFragment) {
            postEvent(new TopUpEvent());
            postEvent(new EmptyHolderB());
        }
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // The title reuses the list screen's empty-state title string.
        TitleBar titleBar = (TitleBar) findView(R.id.custom_title_bar);
        titleBar.setTitleText(getString(R.string.inbox_list_empty_title));
        titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
        titleBar.setBackgroundResource(R.color.title_bg_color);
        titleBar.setOnTitleBarClickListener(new InboxDetailTitleBarListener(this));
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // Without arguments nothing is requested, so the screen stays unbound.
        if (getArguments() != null) {
            String id = getArguments().getString("BUNDLE_KEY_INBOX_ITEM_ID");
            ((InboxDetailPresenter) presenter).loadDetail(id);
        }
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onDataLoaded(Object e) {
        InboxDetailResponse eve = (InboxDetailResponse) e;
        ((InboxItemBinding) binding).setItem(eve.getDetail());

        // Hand the item id to the parent fragment manager as the read result
        Bundle result = new Bundle();
        // No result is sent without arguments, since the id comes from them.
        if (getArguments() != null) {
            result.putString("BUNDLE_KEY_INBOX_ITEM_ID", getArguments().getString("BUNDLE_KEY_INBOX_ITEM_ID"));
            FragmentManager fragmentManager = getParentFragmentManager();
            fragmentManager.setFragmentResult("REQUEST_CODE_READ", result);
        }
    }

    @Override
    public void showError(String errMsg) {
        // Errors show as an alert with an empty title; without a dialog activity they are dropped.
        BaseDialogActivity dialogActivity = getDialogActivity();
        if (dialogActivity != null) {
            dialogActivity.showAlert("", errMsg);
        }
    }
}
