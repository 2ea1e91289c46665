/*
 * A bottom sheet with a height ratio of 0.65 that lists sort orders. onViewCreated builds the
 * header and the list, then starts the server request with a callback built on the presenter.
 * onDataLoaded receives the loaded options, wraps each with its name, replaces the adapter's rows
 * and then marks the option passed in the arguments.
 */
package app.travel.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.TaskDispatcher;
import app.databinding.FilterLayoutBaseBinding;
import app.travel.presenter.SortOptionListCallback;
import app.travel.presenter.SortOptionListPresenter;
import app.travel.presenter.SortOptionListView;
import app.web.BaseBottomSheetFragment;

import com.fortress.sim.R;
import com.evnevo.afs.module.travelproducts.adapter.DataOptionAdapter;
import com.evnevo.afs.module.travelproducts.model.DataOption;
import com.evnevo.afs.module.travelproducts.model.TravelProductSortOption;
import com.evnevo.afs.net.ApiManage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Bottom sheet of the product list's sort orders, loaded from the server; the one passed as
 * "selected_option" is marked. Tapping one posts it (SortOptionHolder) and closes the sheet
 * (TaskDispatcher).
 */
public class SortOptionDialog extends BaseBottomSheetFragment implements SortOptionListView {
    public FilterLayoutBaseBinding binding;
    public DataOptionAdapter<TravelProductSortOption> adapter;
    public SortOptionListPresenter presenter;

    @Override
    public float getHeightRatio() {
        return 0.65f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The presenter is created in onCreate, before onViewCreated passes it to the request
        // callback.
        presenter = new SortOptionListPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by super is discarded; the sheet's content is this inflated layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_travel_product_sort, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.filterHeader.closeButton.setVisibility(View.VISIBLE);
        binding.filterHeader.titleText.setText(getString(R.string.travel_product_sort));
        binding.filterHeader.closeButton.setOnClickListener(v -> dismiss());
        // The same sort order arrives as an equal copy (parcelled), so options match by equals.
        adapter = new DataOptionAdapter<>((a, b) -> Objects.equals(a.getData(), b.getData()) ? 0 : 1);
        // 1 is the vertical orientation.
        binding.filterList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        binding.filterList.addItemDecoration(createDivider());
        adapter.bindToRecyclerView(binding.filterList);
        adapter.setOnItemClickListener(new TaskDispatcher(this));
        // The request starts each time the view is created, so a recreated view loads the list
        // again.
        ApiManage.getInstance().getTravelProductSortingOptions(this, new SortOptionListCallback(presenter, presenter));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDataLoaded(Object data) {
        List<DataOption<TravelProductSortOption>> options = new ArrayList<>();
        if (data != null) {
            // A null result gives an empty list. Any other data must be a List of
            // TravelProductSortOption.
            for (TravelProductSortOption option : (List<TravelProductSortOption>) data) {
                options.add(new DataOption<>(option.getName(), option));
            }
        }
        adapter.setNewData(options);
        // The selection is applied after setNewData so that it is matched against the new rows.
        if (getArguments() != null && getArguments().getParcelable("selected_option") != null) {
            adapter.setSelectedOption((TravelProductSortOption) getArguments().getParcelable("selected_option"));
        }
    }
}
