/*
 * Read-only holder of a single link, exposed through getUrl.
 */
package com.evnevo.afs.module.sim.bean;

/**
 * A "buy a SIM now" link, opened in a web page.
 */
public class SimBuyNow {
    private String url;

    public String getUrl() {
        return url;
    }
}
