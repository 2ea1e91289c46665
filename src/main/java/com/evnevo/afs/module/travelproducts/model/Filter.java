/*
 * Plain holder for a named filter group and its array of FilterOption entries. Both fields start
 * null, and the getter returns the array itself.
 */
package com.evnevo.afs.module.travelproducts.model;

public class Filter
{
    private String filterName;
    private FilterOption[] options;

    public String getFilterName() {
        return filterName;
    }

    public FilterOption[] getOptions() {
        return options;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setOptions(FilterOption[] options) {
        this.options = options;
    }
}
