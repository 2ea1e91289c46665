/*
 * Read-only holder of one chip's name, tap type and destination. Nothing in the class sets the
 * fields, so type is 0 when never filled.
 */
package com.evnevo.afs.module.search.model;

/**
 * A featured-plan chip on the search page: its name, and where a tap goes (type as in
 * ClickSkipType, destination as the value).
 */
public class FeaturedPlanInfo {
    private String name;
    private int type;
    private String destination;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getDestination() {
        return destination;
    }
}
