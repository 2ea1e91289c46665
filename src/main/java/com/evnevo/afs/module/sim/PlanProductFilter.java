/*
 * Predicate whose shared instances each test a different element type, selected by filterType.
 * NO_BALANCE accepts a PlanProduct without balance info, BASIC_ITEM accepts a BrandItemEntity of
 * item type 1, and HAS_OPTIONS accepts a Filter with a non-empty options array.
 */
package com.evnevo.afs.module.sim;

import app.travel.filter.BrandFilterFragment;
import com.evnevo.afs.module.sim.bean.PlanProduct;
import com.evnevo.afs.module.travelproducts.model.BrandItemEntity;
import com.evnevo.afs.module.travelproducts.model.Filter;

import java.util.function.Predicate;

public final class PlanProductFilter implements Predicate {
    public static final PlanProductFilter NO_BALANCE = new PlanProductFilter(0);
    public static final PlanProductFilter BASIC_ITEM = new PlanProductFilter(1);
    public static final PlanProductFilter HAS_OPTIONS = new PlanProductFilter(2);
    public final int filterType;

    public PlanProductFilter(int i) {
        this.filterType = i;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.filterType;
        if (i == 0) {
            PlanProduct product = (PlanProduct) obj;
            return product.getBalanceInfo() == null;
        }
        // Any filterType other than 0 or 1 lands here, so new PlanProductFilter(5) behaves like
        // HAS_OPTIONS.
        if (i != 1) {
            Filter filter = (Filter) obj;
            return filter.getOptions() != null && filter.getOptions().length > 0;
        }
        BrandItemEntity entity = (BrandItemEntity) obj;
        int index = BrandFilterFragment.INITIAL_STATE;
        return entity.getItemType() == 1;
    }
}
