/*
 * Holds the state for paging travel products: current page, end flag, loading flag, chosen filter
 * and sort. loadProducts resets paging and fetches page 1 as a reload, while
 * TravelProductListCallback fetches later pages and updates page, endReached and isLoading on this
 * presenter directly. buildRequest turns the filter and sort state into a request for 20 items per
 * page.
 */
package app.travel.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.travel.filter.CollectionSupplier;

import com.evnevo.afs.module.travelproducts.model.FilterData;
import com.evnevo.afs.module.travelproducts.model.TravelProduct;
import com.evnevo.afs.module.travelproducts.model.TravelProductListRequest;
import com.evnevo.afs.module.travelproducts.model.TravelProductSortOption;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.v2.ApiResponseV2;
import com.evnevo.afs.net.v2.AutoLoadingApiCallbackV2;

import java.util.function.Supplier;

import java.util.List;
import java.util.Objects;

import app.mvp.BasePresenter;

public class TravelProductListPresenter extends BasePresenter<List<TravelProduct>, TravelProductListView> {
    /**
     * Starts at 1; TravelProductListCallback advances it after each successful page.
     */
    public int page = 1;

    @Nullable
    public FilterData filterData;
    @Nullable
    public TravelProductSortOption sortOption;

    /**
     * Set by TravelProductListCallback when a page comes back null or empty; cleared by
     * loadProducts.
     */
    public boolean endReached = false;

    /** True while a next-page request runs (TravelProductListCallback), so paging does not ask twice. */
    public boolean isLoading;

    public TravelProductListPresenter(TravelProductListView view) {
        super(view);
    }

    public void loadProducts(String cateId) {
        // Reset before buildRequest so the request asks for page 1 and paging can resume after an
        // earlier end.
        page = 1;
        endReached = false;
        ApiManage instance = ApiManage.getInstance();
        TravelProductListView listView = getView();
        String categoryId = cateId;

        TravelProductListRequest request = buildRequest(page);

        instance.getTravelProductList(
                listView,
                categoryId,
                request,
                new AutoLoadingApiCallbackV2(this) {
                    @Override
                    public void onSuccess(Object apiResponse) {
                        ApiResponseV2<List<TravelProduct>> response = (ApiResponseV2<List<TravelProduct>>) apiResponse;
                        TravelProductListView view = TravelProductListPresenter.this.getView();
                        if (view != null) {
                            // true tells the view to replace its list rather than append.
                            view.showProducts(response.getData(), response.getTotalCount(), true);
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String message) {
                        super.onFailed(errorCode, message);
                        TravelProductListView view = TravelProductListPresenter.this.getView();
                        if (view != null) {
                            view.showError(message);
                        }
                    }
                }
        );
    }

    @NonNull
    public final TravelProductListRequest buildRequest(int page) {
        TravelProductListRequest.Builder builder = new TravelProductListRequest.Builder();
        builder.withPage(page);
        // Fixed page size of 20 items.
        builder.withSize(20);
        // Brand and filter ids come from getFilterData, so a default FilterData is used when none
        // is set; the category and price fields below come only from a set filterData.
        builder.withBrand(getFilterData().joinSelectedBrandIdList());
        builder.withFilter(getFilterData().joinSelectedFilterIdList());

        if (filterData != null) {
            // Category and each price bound are added only when present.
            if (filterData.getCate() != null && filterData.getCate().getCateId() != null) {
                builder.withCate(filterData.getCate().getCateId());
            }
            if (filterData.getPriceFrom() != null) {
                builder.withPriceFrom(filterData.getPriceFrom());
            }
            if (filterData.getPriceTo() != null) {
                builder.withPriceTo(filterData.getPriceTo());
            }
        }

        if (sortOption != null) {
            builder.withSort(sortOption.getId());
        }
        return builder.build();
    }

    public FilterData getFilterData() {
        FilterData filterData1 = filterData;
        if (filterData1 != null) return filterData1;
        // No filter set yet: fall back to the default one from the supplier
        Supplier supplier = CollectionSupplier.FILTER_DATA_FACTORY;
        // Throws NullPointerException with message supplier if the factory is null, or
        // supplier.get() if it returns null.
        Objects.requireNonNull(supplier, "supplier");
        Object created = supplier.get();
        Objects.requireNonNull(created, "supplier.get()");
        // The default is not kept in filterData, so each call goes back to the supplier.
        return (FilterData) created;
    }
}
