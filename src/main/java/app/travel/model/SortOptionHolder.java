/*
 * Mutable box around one TravelProductSortOption; the public field can be reassigned after
 * construction.
 */
package app.travel.model;

import com.evnevo.afs.module.travelproducts.model.TravelProductSortOption;

public class SortOptionHolder {
    public TravelProductSortOption sortOption;

    public SortOptionHolder(TravelProductSortOption sortOption) {
        this.sortOption = sortOption;
    }
}
