/*
 * A search page. The list is bound to a RoamingSearchAdapter, key events in the remark field go to
 * SearchKeyListener, and taps on a row's child views go to TaskDispatcher. Results arrive as an
 * untyped event in onEvent and replace the whole list.
 */
package app.more.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.TaskDispatcher;
import app.databinding.NestedScrollFormBinding;
import app.ui.BaseFragment;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.more.adapter.RoamingSearchAdapter;
import com.evnevo.afs.module.more.bean.RoamingSearchData;
import com.evnevo.afs.module.more.contract.RoamingSearchPresenter;
import com.evnevo.afs.module.more.contract.RoamingSearchView;

import java.util.List;

/**
 * Roaming destination search, opened from the call-charges page (request code 1). Enter in the
 * search box runs the presenter's search (SearchKeyListener); the hits come back through onEvent.
 * Tapping a hit returns its roaming name under "result" and closes the page (TaskDispatcher).
 */
public class RoamingSelectFragment extends BaseFragment<Object, NestedScrollFormBinding, RoamingSearchPresenter> implements RoamingSearchView {
    public RoamingSearchAdapter adapter;

    @Override
    public RoamingSearchPresenter createPresenter() {
        // The presenter is given this page as its view; the hits come back through onEvent.
        return new RoamingSearchPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_roaming_search;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new RoamingSearchAdapter();
        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        // initListener uses adapter, so initView has to run before it. bindToRecyclerView comes
        // after the layout manager is set.
        adapter.bindToRecyclerView(binding.itemList);
    }

    @Override
    public void initListener() {
        binding.remark.setOnKeyListener(new SearchKeyListener(this));
        adapter.setOnItemChildClickListener(new TaskDispatcher(this));
        // The clear icon empties the box; the cancel text closes the page without a result.
        binding.icArrow.setOnClickListener(v -> binding.remark.setText(""));
        binding.name.setOnClickListener(v -> pop());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onEvent(Object event) {
        // The event must be a List; any other object throws ClassCastException here. replaceData
        // drops the previous hits, so an empty list clears the page.
        adapter.replaceData((List<RoamingSearchData>) event);
    }
}
