/*
 * Read-only holder of one card's id, type letter, banner and remark. The type letter decides
 * whether the id is read as a plan's or a region's.
 */
package com.evnevo.afs.module.home.model;

/**
 * A hot destination card: type "P" opens the plan with this id, "R" the region's plan list
 * (HotDestinationType).
 */
public class HotDestination {
    private int id;
    private String type;
    private String banner;
    private String remark;

    public int getID() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getBanner() {
        return banner;
    }

    public String getRemark() {
        return remark;
    }
}
