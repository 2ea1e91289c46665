/*
 * Read-only holder of a product's name, image, prices, displayUp flag and store link. Nothing in
 * the class sets the fields.
 */
package com.evnevo.afs.module.travelproducts.model;

/**
 * A travel product card: price and discount price in HK$ (a discount of 0 means none), displayUp
 * adds "up" after the price, eStoreUrl is opened on tap.
 */
public class TravelProduct {
    private String name;
    private String thumbnail;
    private double price;
    /**
     * 0 when never filled, which is the same value that means no discount.
     */
    private double discountPrice;
    private boolean displayUp;
    private String eStoreUrl;

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public double getPrice() {
        return price;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public boolean isDisplayUp() {
        return displayUp;
    }

    public String getEStoreUrl() {
        return eStoreUrl;
    }
}
