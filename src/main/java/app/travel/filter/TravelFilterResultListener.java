/*
 * Serves the category detail fragment both as its product item click handler and as a consumer of
 * sort and filter results. Kind 0 takes a SortOptionHolder and any other kind takes a
 * FilterDataHolder; either is stored on the presenter and followed by a fresh product load, but
 * only while the fragment is visible.
 */
package app.travel.filter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnevo.afs.module.travelproducts.model.FilterData;
import com.evnevo.afs.module.travelproducts.model.TravelProduct;

import app.travel.model.FilterDataHolder;
import app.travel.model.SortOptionHolder;
import app.travel.presenter.TravelProductListPresenter;

import functions.ValueConsumer;

public final class TravelFilterResultListener implements ValueConsumer, BaseQuickAdapter.OnItemClickListener {
    public final int kind;
    public final TravelCategoryDetailFragment owner;

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TravelCategoryDetailFragment travelCategoryDetailFragment = this.owner;
        TravelProduct item = travelCategoryDetailFragment.productAdapter.getItem(i);
        // Rows without a product or without an EStore URL do nothing; others open that URL in a
        // WebPageFragment.
        if (item != null && item.getEStoreUrl() != null) {
            travelCategoryDetailFragment.openFragment(WebPageFragment.newInstance(item.getEStoreUrl()));
        }
    }

    public TravelFilterResultListener(TravelCategoryDetailFragment travelCategoryDetailFragment, int i) {
        this.kind = i;
        this.owner = travelCategoryDetailFragment;
    }

    @Override // functions.ValueConsumer
    public void accept(Object obj) {
        int i = this.kind;
        if (i == 0) {
            TravelCategoryDetailFragment travelCategoryDetailFragment = this.owner;
            SortOptionHolder sortOptionHolder = (SortOptionHolder) obj;
            int flag = TravelCategoryDetailFragment.DEFAULT_FLAG;
            if (travelCategoryDetailFragment.isVisible()) {
                TravelProductListPresenter presenter = travelCategoryDetailFragment.presenter;
                presenter.sortOption = sortOptionHolder.sortOption;
                presenter.loadProducts(travelCategoryDetailFragment.category.getId());
            }
        } else {
            TravelCategoryDetailFragment travelCategoryDetailFragment2 = this.owner;
            FilterDataHolder filterDataHolder = (FilterDataHolder) obj;
            if (travelCategoryDetailFragment2.isVisible()) {
                // The filter may be null when the sheet was submitted with nothing chosen, and
                // that clears the list's filter.
                FilterData data = travelCategoryDetailFragment2.presenter.filterData = filterDataHolder.filterData;
                // The loading flag is set only for a real filter, so a null one reloads without
                // it.
                travelCategoryDetailFragment2.binding.setLoading(data != null);
                travelCategoryDetailFragment2.presenter.loadProducts(travelCategoryDetailFragment2.category.getId());
            }
        }
    }
}
