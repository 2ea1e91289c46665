/*
 * Bottom sheet for picking brands from a list grouped by first letter, with a side letter index
 * for jumping. onCreateView inflates the layout. onViewCreated wires the header buttons and both
 * lists, then fills them from the "brand_list" and "selected_brand_list" arguments.
 * buildBrandItems turns the sorted brands into a header row (type 1) per group followed by its
 * brand rows (type 2). The index list comes from those same rows after
 * PlanProductFilter.BASIC_ITEM filtering and getHeader mapping. The click listeners read the
 * public adapter, scroller and layout manager fields, so onViewCreated must run before any click.
 */
package app.travel.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContentListBinding;
import app.web.BaseBottomSheetFragment;
import app.util.DimenUtils;
import app.util.LinearSpacingItemDecoration;

import com.fortress.sim.R;
import com.evnevo.afs.module.sim.PlanProductFilter;
import com.evnevo.afs.module.travelproducts.adapter.AlphabetIndexAdapter;
import com.evnevo.afs.module.travelproducts.adapter.TravelProductFilterBrandAdapter;
import com.evnevo.afs.module.travelproducts.model.Brand;
import com.evnevo.afs.module.travelproducts.model.BrandItemEntity;

import java.util.Collection;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BrandFilterFragment extends BaseBottomSheetFragment {
    public static final int INITIAL_STATE;
    public ContentListBinding binding;
    public TravelProductFilterBrandAdapter brandAdapter;
    public AlphabetIndexAdapter alphabetAdapter;
    public RecyclerView.SmoothScroller smoothScroller;
    public LinearLayoutManager linearLayoutManager;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public float getHeightRatio() {
        return 0.83f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment attaches the returned root itself. binding
        // must be set here because onViewCreated reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_travel_product_filter_brand, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.headerView.backButton.setVisibility(View.VISIBLE);
        binding.headerView.resetButton.setVisibility(View.VISIBLE);
        binding.headerView.closeButton.setVisibility(View.VISIBLE);
        binding.headerView.titleText.setText(getString(R.string.travel_product_filter_brand));

        // The adapter starts empty; its rows arrive through setNewData further down.
        ArrayList<BrandItemEntity> brandList = new ArrayList<>();
        brandAdapter = new TravelProductFilterBrandAdapter(brandList);
        Context context = requireContext();
        // The scroller snaps its target to the top of the list, so a letter tap brings that
        // group's header to the start.
        smoothScroller = new TopSmoothScroller(this, context);
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.secondaryList.setLayoutManager(linearLayoutManager);
        binding.secondaryList.addItemDecoration(createDivider());
        brandAdapter.bindToRecyclerView(binding.secondaryList);
        // Type 1 handles brand-row taps; type 0, below, handles letter-index taps.
        brandAdapter.setOnItemClickListener(new BrandItemClickListener(this, 1));

        alphabetAdapter = new AlphabetIndexAdapter();
        LinearLayoutManager alphabetLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.primaryList.setLayoutManager(alphabetLayoutManager);
        // Adds 5 dp spacing between the index letters.
        binding.primaryList.addItemDecoration(new LinearSpacingItemDecoration(DimenUtils.dpToPx(requireContext(), 5.0F), 1, false));
        alphabetAdapter.bindToRecyclerView(binding.primaryList);
        alphabetAdapter.setOnItemClickListener(new BrandItemClickListener(this, 0));

        // add brand list
        brandAdapter.setNewData(buildBrandItems());
        // selected
        brandAdapter.setSelectedBrand(getArgumentBrands("selected_brand_list"));
        // Calls buildBrandItems a second time, rereading and resorting the arguments. Each kept
        // row's header is collected in list order into a fresh ArrayList from
        // CollectionSupplier.EMPTY_LIST_FACTORY.
        alphabetAdapter.setNewData((ArrayList) buildBrandItems().stream().filter((java.util.function.Predicate<BrandItemEntity>) PlanProductFilter.BASIC_ITEM).map(BrandItemEntity::getHeader).collect(Collectors.toCollection(CollectionSupplier.EMPTY_LIST_FACTORY)));
        // bind listener
        binding.headerView.backButton.setOnClickListener(new FilterBrandClickListener(this, 0));
        // Reset (type 1) calls brandAdapter.clear, close (type 2) also dismisses the "filter"
        // dialog, and the action button (type 3) publishes the selection. Back (type 0) only
        // dismisses.
        binding.headerView.resetButton.setOnClickListener(new FilterBrandClickListener(this, 1));
        binding.headerView.closeButton.setOnClickListener(new FilterBrandClickListener(this, 2));
        binding.actionButton.setOnClickListener(new FilterBrandClickListener(this, 3));
    }

    /**
     * Every brand name must be non-null and non-empty, because its first character is taken. For
     * example, Avis, apple and 7up sort to Avis, apple, 7up and give the rows A, Avis, apple, #,
     * 7up. Brands whose names start with the same letter as the previous brand, ignoring case,
     * join that brand's group.
     */
    public final ArrayList<BrandItemEntity> buildBrandItems() {
        ArrayList<BrandItemEntity> buildList = new ArrayList<>();
        ArrayList<Brand> brandList = getArgumentBrands("brand_list");
        Collections.sort(brandList, BrandNameComparator.BRAND_NAME_ORDER);
        Map<String, List<Brand>> brandMap = new LinkedHashMap<>();
        // Holds the previous brand's key. Starting empty guarantees that the first brand opens a
        // new group.
        String brandKey = "";
        for (Brand brand : brandList) {
            String key = brand.getBrandName().substring(0, 1);
            // Any name that does not start with an ASCII letter goes under "#". Non-letter names
            // sort after all letter names, so they form one run at the end.
            if (!key.matches("[a-zA-Z]")) {
                key = "#";
            }
            // A new key opens a new list. A key that differs from the last one only in case reuses
            // the last key, so apple lands under A after Avis.
            if (!key.equalsIgnoreCase(brandKey)) {
                brandMap.put(key, new ArrayList<>());
            } else {
                // Same letter in another case joins the current group.
                key = brandKey;
            }
            brandMap.get(key).add(brand);
            brandKey = key;
        }

        // The LinkedHashMap keeps insertion order, so the groups appear in the order the sort
        // produced.
        for (Map.Entry<String, List<Brand>> group : brandMap.entrySet()) {
            buildList.add(new BrandItemEntity(group.getKey(), 1));
            for (Brand brand : group.getValue()) {
                buildList.add(new BrandItemEntity(brand, 2));
            }
        }

        return buildList;
    }

    /**
     * Missing arguments or a missing key give a fresh empty list, so callers can sort and iterate
     * without a null check.
     */
    public final ArrayList<Brand> getArgumentBrands(String key) {
        if (getArguments() != null && getArguments().containsKey(key)) {
            return getArguments().getParcelableArrayList(key);
        }
        return new ArrayList<>();
    }
}
