/*
 * Read-only holder of the card's name, image and link. The class only exposes the three strings it
 * was filled with.
 */
package com.evnevo.afs.module.home.model;

/**
 * The "buy a SIM" card: name and image on the home page, url opened in the browser.
 */
public class BuySimInfo {
    private String name;
    private String image;
    private String url;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
