/*
 * Read-only id and name of one destination tab. The class never sets either field itself.
 */
package com.evnevo.afs.module.destination.model;

/**
 * A destination tab: its id selects the products of app/product/collection/{categoryId}.
 */
public class DestinationCategory {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
