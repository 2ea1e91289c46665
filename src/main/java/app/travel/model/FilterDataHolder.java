/*
 * Mutable box around one FilterData, stored by reference and replaceable through the public field.
 */
package app.travel.model;

import com.evnevo.afs.module.travelproducts.model.FilterData;

public class FilterDataHolder {
    public FilterData filterData;

    public FilterDataHolder(FilterData filterData) {
        this.filterData = filterData;
    }
}
