/*
 * Holds the available filter choices as arrays of brands, categories and filter groups, plus price
 * bounds as boxed Floats. No field has a default, so each getter can return null. The arrays are
 * returned as stored, not copied.
 */
package com.evnevo.afs.module.travelproducts.model;

public class TravelProductFilterResponse {
    private Brand[] brand;
    private Cate[] cate;
    private Filter[] filter;
    private Float priceFrom;
    private Float priceTo;

    public TravelProductFilterResponse() {
    }

    public Brand[] getBrand() {
        return brand;
    }

    public Cate[] getCate() {
        return cate;
    }

    public Filter[] getFilter() {
        return filter;
    }

    public Float getPriceFrom() {
        return priceFrom;
    }

    public Float getPriceTo() {
        return priceTo;
    }

    public void setBrand(Brand[] brand) {
        this.brand = brand;
    }

    public void setCate(Cate[] cate) {
        this.cate = cate;
    }

    public void setFilter(Filter[] filter) {
        this.filter = filter;
    }

    public void setPriceFrom(Float priceFrom) {
        this.priceFrom = priceFrom;
    }

    public void setPriceTo(Float priceTo) {
        this.priceTo = priceTo;
    }
}
