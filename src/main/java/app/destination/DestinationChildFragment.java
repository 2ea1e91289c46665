/*
 * Shows one category's destinations, or the hot list, in a vertical RecyclerView with an empty
 * view and an item-count label. initTitleBar builds the adapter, readArguments reads the category
 * id, and initData asks DestinationListPresenter to load, which later calls bindData. bindData,
 * loadPending and bindListeners all dereference the adapter, so initTitleBar must run before them.
 */
package app.destination;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.BasePresenter;
import app.core.TaskDispatcher;
import app.databinding.DestinationDataBindingBase;
import app.ui.BaseFragment;

import com.fortress.sim.R;
import com.evnevo.afs.module.destination.adapter.DestinationAdapter;
import com.evnevo.afs.module.destination.model.DestinationInfo;

import java.util.List;

public class DestinationChildFragment extends BaseFragment implements DestinationListView {
    public static final int DEFAULT_CATEGORY_ID = 0;

    public int categoryId;
    public DestinationAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        return new DestinationListPresenter(this);
    }

    @Override
    public void bindData(Object obj) {
        List<DestinationInfo> destinationList = (List<DestinationInfo>) obj;
        // A null list keeps the rows already shown, but the count label is still refreshed from
        // them.
        if (destinationList != null) {
            adapter.replaceData(destinationList);
        }
        // The plural resource picks its form from count, which is also the formatted number, so 1
        // and 3 can read differently.
        int count = adapter.getData().size();
        ((DestinationDataBindingBase) binding).destinationDataCountTv.setText(getResources().getQuantityString(R.plurals.item, count, count));
    }

    @Override
    public void loadPending() {
        super.loadPending();
        int count = adapter.getData().size();
        ((DestinationDataBindingBase) binding).destinationDataCountTv.setText(getResources().getQuantityString(R.plurals.item, count, count));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_destination_child;
    }

    @Override
    public void readArguments() {
        // getArguments() must be non-null. A missing key yields 0, which loads category 0 rather
        // than the hot list.
        categoryId = getArguments().getInt("categoryId");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // -1 calls loadDestinations with no arguments, whose default category of -1 requests the
        // hot list.
        if (categoryId == -1) {
            ((DestinationListPresenter) presenter).loadDestinations();
        } else {
            ((DestinationListPresenter) presenter).loadDestinations(categoryId);
        }
    }

    @Override
    public void initTitleBar(Bundle savedInstanceState) {
        adapter = new DestinationAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        ((DestinationDataBindingBase) binding).destinationDataRv.setLayoutManager(manager);
        adapter.bindToRecyclerView(((DestinationDataBindingBase) binding).destinationDataRv);

        // The empty view is inflated against the RecyclerView for its layout params, but is not
        // attached to it.
        adapter.setEmptyView(inflater.inflate(R.layout.layout_destination_empty_view, ((DestinationDataBindingBase) binding).destinationDataRv, false));
    }

    @Override
    public void bindListeners() {
        adapter.setOnItemChildClickListener(new TaskDispatcher(this));
    }

}
