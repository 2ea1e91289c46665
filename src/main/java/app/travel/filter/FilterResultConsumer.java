/*
 * Receives the picker results that TravelFilterDialog subscribes to on the EventBus: kind 0 takes
 * a CateHolder from the category picker, and any other kind takes a BrandListHolder from the brand
 * picker. Each result is written into the dialog's FilterState, with a new FilterData created if
 * none exists yet, and then the presenter is asked to reload the filter options from that state.
 * Results that arrive while the dialog is not visible are ignored and leave the state untouched.
 */
package app.travel.filter;

import com.evnevo.afs.module.travelproducts.model.Brand;
import com.evnevo.afs.module.travelproducts.model.Cate;
import com.evnevo.afs.module.travelproducts.model.FilterData;

import app.travel.model.BrandListHolder;
import app.travel.model.CateHolder;

import session.SessionHolder;
import state.FilterState;

import functions.ValueConsumer;

import java.util.ArrayList;
import java.util.List;

public final class FilterResultConsumer implements ValueConsumer {
    public final int kind;
    public final TravelFilterDialog owner;

    @Override // functions.ValueConsumer
    public final void accept(Object obj) {
        int i = this.kind;
        if (i == 0) {
            TravelFilterDialog travelFilterDialog = this.owner;
            CateHolder cateHolder = (CateHolder) obj;
            int flag = TravelFilterDialog.DEFAULT_FLAG;
            if (travelFilterDialog.isVisible()) {
                FilterState filterState = travelFilterDialog.filterState;
                Cate cate = cateHolder.cate;
                if (filterState.filterData == null) {
                    filterState.filterData = new FilterData();
                }
                filterState.filterData.setCate(cate);
                // Changing category also empties the chosen option ids and both SessionHolder
                // caches before the reload.
                filterState.filterData.setFilterOptionId(new ArrayList<>());
                SessionHolder.getInstance().cachedBrands = null;
                SessionHolder.getInstance().cachedOptions = null;
                travelFilterDialog.presenter.loadFilterOptions(travelFilterDialog.categoryId, travelFilterDialog.filterState.buildRequestArgs());
            }
        } else {
            TravelFilterDialog travelFilterDialog2 = this.owner;
            BrandListHolder brandListHolder = (BrandListHolder) obj;
            if (travelFilterDialog2.isVisible()) {
                FilterState filterState2 = travelFilterDialog2.filterState;
                List<Brand> list = brandListHolder.brands;
                if (filterState2.filterData == null) {
                    filterState2.filterData = new FilterData();
                }
                filterState2.filterData.setBrand(list);
                // Choosing brands clears both price bounds in the filter data, while the category
                // and option ids are kept.
                filterState2.filterData.setPriceTo(null);
                filterState2.filterData.setPriceFrom(null);
                travelFilterDialog2.presenter.loadFilterOptions(travelFilterDialog2.categoryId, travelFilterDialog2.filterState.buildRequestArgs());
            }
        }
    }

    public FilterResultConsumer(TravelFilterDialog travelFilterDialog, int i) {
        this.kind = i;
        this.owner = travelFilterDialog;
    }
}
