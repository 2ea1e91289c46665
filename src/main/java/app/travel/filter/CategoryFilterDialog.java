/*
 * Shows a bottom sheet that lists categories as selectable options. Its arguments come from the
 * filter sheet: the Parcelable category list under "category_list" and the current choice under
 * "selected_option", and either may be absent. Item taps go to a TaskDispatcher, and the header's
 * back and close buttons get FilterDialogClickListener with actions 0 and 1.
 */
package app.travel.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.HeaderListBindingBase;
import app.web.BaseBottomSheetFragment;
import app.core.TaskDispatcher;

import com.fortress.sim.R;
import com.evnevo.afs.module.travelproducts.adapter.DataOptionAdapter;
import com.evnevo.afs.module.travelproducts.model.Cate;

import java.util.Collection;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

public class CategoryFilterDialog extends BaseBottomSheetFragment {
    public static final int DEFAULT_FLAG;
    public DataOptionAdapter<Cate> adapter;
    public HeaderListBindingBase binding;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override // app.web.BaseBottomSheetFragment
    public float getHeightRatio() {
        return 0.65f;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // The layout is inflated without attaching it to the container, because the fragment
        // manager attaches the returned root; the binding is kept for onViewCreated.
        this.binding = (HeaderListBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_travel_product_filter_category, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.filterHeader.backButton.setVisibility(View.VISIBLE);
        this.binding.filterHeader.closeButton.setVisibility(View.VISIBLE);
        this.binding.filterHeader.titleText.setText(getString(R.string.travel_product_filter_category));
        // The adapter compares options with OptionDataComparator, so matching rests on Cate
        // identity rather than on equal fields.
        this.adapter = new DataOptionAdapter<>(OptionDataComparator.INSTANCE);
        getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        this.binding.recyclerView.setLayoutManager(linearLayoutManager);
        this.binding.recyclerView.addItemDecoration(createDivider());
        this.adapter.bindToRecyclerView(this.binding.recyclerView);
        this.adapter.setOnItemClickListener(new TaskDispatcher(this));
        // A missing bundle or key gives an empty list; otherwise each Cate becomes a DataOption
        // through CateToOptionMapper, so two Cates give two options labelled with their names.
        this.adapter.setNewData((getArguments() == null || !getArguments().containsKey("category_list")) ? new ArrayList<>() : (List) (getArguments().getParcelableArrayList("category_list")).stream().map(CateToOptionMapper.INSTANCE).collect(Collectors.toList()));
        if (getArguments() != null && getArguments().containsKey("selected_option")) {
            // This runs after setNewData, so the option list is already in place when the selected
            // Cate is handed over.
            this.adapter.setSelectedOption((Cate) getArguments().getParcelable("selected_option"));
        }
        this.binding.filterHeader.backButton.setOnClickListener(new FilterDialogClickListener(this, 0));
        this.binding.filterHeader.closeButton.setOnClickListener(new FilterDialogClickListener(this, 1));
    }
}
