/*
 * Shows the product filter bottom sheet, with a price range slider, a list of filter options, and
 * rows that open the category and brand pickers. onViewCreated reads the category id and any
 * earlier FilterData from the arguments, subscribes to picker results on the EventBus, wires the
 * button listeners and asks the presenter for the options. The presenter answers through
 * onDataLoaded, which stores the response and redraws. FilterState is the shared store: the click
 * listeners, the bus consumers and the redraw all read or change it.
 */
package app.travel.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RangeFilterBinding;
import app.databinding.TwoTextBinding;
import app.travel.model.BrandListHolder;
import app.travel.model.CateHolder;
import app.travel.presenter.FilterOptionsPresenter;
import app.travel.presenter.FilterOptionsView;
import app.web.BaseBottomSheetFragment;

import com.fortress.sim.R;
import com.evnevo.afs.module.travelproducts.adapter.TravelProductFilterAdapter;
import com.evnevo.afs.module.travelproducts.model.Brand;
import com.evnevo.afs.module.travelproducts.model.FilterData;
import com.evnevo.afs.module.travelproducts.model.TravelProductFilterResponse;

import bus.EventBus;
import state.FilterState;
import app.util.DimenUtils;
import app.util.LinearSpacingItemDecoration;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import io.reactivex.disposables.CompositeDisposable;

public class TravelFilterDialog extends BaseBottomSheetFragment implements FilterOptionsView {
    public static final int DEFAULT_FLAG;
    public RangeFilterBinding binding;
    /**
     * This stays empty when the arguments carry no category id, and the empty id is then sent with
     * every options request.
     */
    public String categoryId = "";
    public TravelProductFilterAdapter filterAdapter;
    /**
     * Holds the loaded response and the current choices; it is created once per fragment instance,
     * so it outlives the view.
     */
    public final FilterState filterState = new FilterState();
    public FilterOptionsPresenter presenter;
    /** The picker results' bus subscriptions, disposed when the sheet's view goes. */
    public final CompositeDisposable busSubscriptions = new CompositeDisposable();

    static {
        DEFAULT_FLAG = 0;
    }

    @Override // app.travel.presenter.FilterOptionsView
    public void hideLoading() {
    }

    @Override // app.travel.presenter.FilterOptionsView
    public void showError() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The presenter is made here, before any view exists, so it is ready when onViewCreated
        // requests the options.
        this.presenter = new FilterOptionsPresenter(this);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        this.binding = (RangeFilterBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_travel_product_filter, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // clear disposes the subscriptions but leaves the container usable, so a recreated view
        // can add its own again; dispose would make later adds dispose at once.
        busSubscriptions.clear();
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (getArguments() != null && getArguments().containsKey("category_id")) {
            this.categoryId = getArguments().getString("category_id");
        }
        this.binding.headerPanel.closeButton.setVisibility(View.VISIBLE);
        this.binding.headerPanel.resetButton.setVisibility(View.VISIBLE);
        this.binding.headerPanel.titleText.setText(getString(R.string.travel_product_filter));
        this.binding.rightPanel.setFirstText(getString(R.string.travel_product_filter_category));
        this.binding.leftPanel.setFirstText(getString(R.string.travel_product_filter_brand));
        getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        this.filterAdapter = new TravelProductFilterAdapter();
        this.binding.recyclerView.setLayoutManager(linearLayoutManager);
        this.filterAdapter.bindToRecyclerView(this.binding.recyclerView);
        RecyclerView recyclerView = this.binding.recyclerView;
        // Spacing between option rows is 16dp converted to pixels for the current display.
        recyclerView.addItemDecoration(new LinearSpacingItemDecoration(DimenUtils.dpToPx(requireContext(), 16.0f), 1, true));
        if (getArguments() != null && getArguments().containsKey("filter_data")) {
            // Earlier choices from the caller are put into the state before the first request is
            // built from it.
            this.filterState.filterData = (FilterData) getArguments().getParcelable("filter_data");
        }
        EventBus instance = EventBus.instance;
        // Kind 0 handles category results and kind 1 handles brand results.
        busSubscriptions.add(instance.register(CateHolder.class, new FilterResultConsumer(this, 0)));
        busSubscriptions.add(instance.register(BrandListHolder.class, new FilterResultConsumer(this, 1)));
        this.presenter.loadFilterOptions(this.categoryId, this.filterState.buildRequestArgs());
        // Action codes 0 to 4 select close, reset, submit, category and brand in
        // FilterClickListener.
        this.binding.headerPanel.closeButton.setOnClickListener(new FilterClickListener(this, 0));
        this.binding.headerPanel.resetButton.setOnClickListener(new FilterClickListener(this, 1));
        this.binding.submitButton.setOnClickListener(new FilterClickListener(this, 2));
        this.binding.rightPanel.getRoot().setOnClickListener(new FilterClickListener(this, 3));
        this.binding.leftPanel.getRoot().setOnClickListener(new FilterClickListener(this, 4));
    }

    @Override // app.travel.presenter.FilterOptionsView
    public void onDataLoaded(Object obj) {
        TravelProductFilterResponse travelProductFilterResponse = (TravelProductFilterResponse) obj;
        // Each answer replaces the stored response before the views are redrawn from it.
        this.filterState.response = travelProductFilterResponse;
        refreshFilterViews();
    }

    public final void showPriceRange(List<Float> list) {
        // This expects at least two prices: the first goes to the start label and the second to
        // the end label.
        formatPrice(this.binding.startLabel, list.get(0));
        formatPrice(this.binding.endLabel, list.get(1));
    }

    public final void formatPrice(TextView textView, Float f) {
        // Uses US number format with a dollar sign, so 1234.5 gives "$1,234.5" and null gives
        // "$0".
        NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.US);
        textView.setText("$" + (f == null ? numberInstance.format((double) 0) : numberInstance.format((double) f.floatValue())));
    }

    public final void refreshFilterViews() {
        TravelProductFilterResponse travelProductFilterResponse = this.filterState.response;
        this.binding.rangeSlider.setLabelBehavior(2);
        // The slider starts disabled on every redraw and is enabled only when the response gives a
        // real range.
        this.binding.rangeSlider.setEnabled(false);
        if (travelProductFilterResponse == null) {
            // With no response yet, both labels read "$0" and the slider stays disabled.
            showPriceRange(Arrays.asList(Float.valueOf(0.0f), Float.valueOf(0.0f)));
        } else {
            Float valueOf = Float.valueOf(0.0f);
            FilterState filterState2 = this.filterState;
            // A bound missing from the response counts as 0.
            if (filterState2.response != null && filterState2.response.getPriceFrom() != null) {
                valueOf = filterState2.response.getPriceFrom();
            }
            Float valueOf2 = Float.valueOf(0.0f);
            FilterState filterState3 = this.filterState;
            if (filterState3.response != null && filterState3.response.getPriceTo() != null) {
                valueOf2 = this.filterState.response.getPriceTo();
            }
            showPriceRange(Arrays.asList(valueOf, valueOf2));
            // This needs priceTo to be above priceFrom: for 0 and 500 the slider spans 0 to 500
            // with both thumbs at the ends, while equal bounds leave it disabled.
            if (valueOf2.floatValue() > valueOf.floatValue()) {
                this.binding.rangeSlider.setValueFrom(valueOf.floatValue());
                this.binding.rangeSlider.setValueTo(valueOf2.floatValue());
                this.binding.rangeSlider.setValues(valueOf, valueOf2);
                this.binding.rangeSlider.setEnabled(true);
            }
            Float selectedPriceFrom = this.filterState.getSelectedPriceFrom();
            Float selectedPriceTo = this.filterState.getSelectedPriceTo();
            // Saved choices override the labels when both are set. The thumbs move only if the
            // choice lies inside the response's range: 100 to 300 within 0 to 500 moves them,
            // while 600 to 700 changes only the labels.
            if (!(selectedPriceFrom == null || selectedPriceTo == null)) {
                showPriceRange(Arrays.asList(selectedPriceFrom, selectedPriceTo));
                if (selectedPriceFrom.floatValue() >= valueOf.floatValue() && selectedPriceTo.floatValue() <= valueOf2.floatValue()) {
                    this.binding.rangeSlider.setValues(selectedPriceFrom, selectedPriceTo);
                }
            }
            // Attaches a PriceSliderListener so later thumb moves update the labels.
            this.binding.rangeSlider.addOnChangeListener(new PriceSliderListener(this));
        }
        // The option list and its checked ids are refreshed even without a response; missing
        // option ids give no checked rows.
        this.filterAdapter.setNewData(this.filterState.buildOptionList());
        TravelProductFilterAdapter travelProductFilterAdapter = this.filterAdapter;
        FilterState filterState4 = this.filterState;
        travelProductFilterAdapter.updateSelectedOptionList((filterState4.filterData == null || filterState4.filterData.getFilterOptionId() == null) ? new ArrayList<>() : new ArrayList<>(this.filterState.filterData.getFilterOptionId()));
        // The category row shows the selected Cate's name, or null when none is chosen.
        this.binding.rightPanel.setSecondText(this.filterState.getSelectedCate() == null ? null : this.filterState.getSelectedCate().getCateName());
        String str = null;
        TwoTextBinding twoTextBinding = this.binding.leftPanel;
        ArrayList<Brand> selectedBrands = this.filterState.getSelectedBrands();
        // Summarise the brands as the first two names plus a count of the rest
        if (!selectedBrands.isEmpty()) {
            // One brand shows its name alone, two show "A, B", four show "A, B, +2", and none
            // leave the text null.
            if (selectedBrands.size() == 1) {
                str = selectedBrands.get(0).getBrandName();
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(selectedBrands.get(0).getBrandName());
                sb.append(", ");
                sb.append(selectedBrands.get(1).getBrandName());
                if (selectedBrands.size() > 2) {
                    sb.append(", +");
                    sb.append(selectedBrands.size() - 2);
                }
                str = sb.toString();
            }
        }
        twoTextBinding.setSecondText(str);
        // Submit is enabled only once a category is chosen, and at the same moment the sheet grows
        // from 0.65 to 0.83 of the display height.
        Boolean valueOf3 = Boolean.valueOf(this.filterState.getSelectedCate() != null);
        this.binding.setSubmitEnabled(valueOf3);
        setHeightRatio(valueOf3.booleanValue() ? 0.83f : 0.65f);
    }

    public final void setHeightRatio(double d) {
        // This does nothing unless the fragment is added, because sizing needs the context and the
        // display.
        if (isAdded()) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.binding.rootLayout.getLayoutParams();
            WindowManager windowManager = (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);
            // The height in pixels is the display height times the ratio, rounded; for example,
            // 2000 × 0.83 gives 1660.
            long round = Math.round(windowManager.getDefaultDisplay().getHeight() * d);
            int height = (int) round;
            // The rounded height has to fit into an int
            if (round != height) {
                throw new ArithmeticException();
            }
            layoutParams.height = height;
            this.binding.rootLayout.setLayoutParams(layoutParams);
        }
    }
}
