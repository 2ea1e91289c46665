/*
 * Read-only id and name of one filter choice. The class never sets either field itself.
 */
package com.evnevo.afs.module.travelproducts.model;

/**
 * One choice of a product filter group, shown as a chip and selected by id.
 */
public class FilterOption {
    private String id;
    private String name;

    public String getID() {
        return id;
    }

    public String getName() {
        return name;
    }
}
