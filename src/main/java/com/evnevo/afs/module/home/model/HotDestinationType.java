/*
 * Maps the two hot-destination kinds to the one-letter codes that getType returns.
 */
package com.evnevo.afs.module.home.model;

public enum HotDestinationType {
    PLAN_DETAIL("P"), REGION("R");

    private final String type;

    HotDestinationType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
