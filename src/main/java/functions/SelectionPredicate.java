/*
 * Tests items in one of two modes fixed at construction: brand mode asks the brand adapter whether
 * a Brand is selected, and data mode asks DataOptionAdapter whether a DataOption matches the
 * stored value.
 */
package functions;

import com.evnevo.afs.module.travelproducts.adapter.DataOptionAdapter;
import com.evnevo.afs.module.travelproducts.adapter.TravelProductFilterBrandAdapter;
import com.evnevo.afs.module.travelproducts.model.Brand;
import com.evnevo.afs.module.travelproducts.model.DataOption;

import java.util.function.Predicate;

/**
 * Keeps what is selected: built on the brand picker's adapter it keeps the brands selected there;
 * built on a value it keeps the option whose data equals that value.
 */
@SuppressWarnings("rawtypes")
public final class SelectionPredicate implements Predicate {
    public final Object target;
    /**
     * Overload choice sets the mode: an argument statically typed as
     * TravelProductFilterBrandAdapter picks brand mode, and one typed as Object picks data mode
     * even if it is an adapter.
     */
    public final boolean brands;

    public SelectionPredicate(TravelProductFilterBrandAdapter adapter) {
        this.target = adapter;
        this.brands = true;
    }

    public SelectionPredicate(Object data) {
        this.target = data;
        this.brands = false;
    }

    @Override
    public boolean test(Object item) {
        if (brands) {
            // item must be a Brand here and a DataOption below, or the cast throws
            // ClassCastException.
            return TravelProductFilterBrandAdapter.isBrandSelected((TravelProductFilterBrandAdapter) target, (Brand) item);
        }
        return DataOptionAdapter.matchesData(target, (DataOption) item);
    }
}
