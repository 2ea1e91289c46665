/*
 * Holds the query fields for a filter lookup: category, brand and filter strings plus an optional
 * price range. Instances come either from the no-argument constructor with setters or from the
 * nested Builder. The Builder collects values in its own fields and copies them into a new request
 * on each build call. Fields are public as well as wrapped by getters and setters, so both paths
 * read the same values.
 */
package com.evnevo.afs.module.travelproducts.model;

public class TravelProductFilterRequest {
    public String brand;
    public String cate;
    public String filter;
    public Float priceFrom;
    public Float priceTo;

    public TravelProductFilterRequest() {
    }

    public String getBrand() {
        return brand;
    }

    public String getCate() {
        return cate;
    }

    public String getFilter() {
        return filter;
    }

    public Float getPriceFrom() {
        return priceFrom;
    }

    public Float getPriceTo() {
        return priceTo;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setPriceFrom(Float priceFrom) {
        this.priceFrom = priceFrom;
    }

    public void setPriceTo(Float priceTo) {
        this.priceTo = priceTo;
    }

    /**
     * Each build creates a fresh request, so one Builder can yield several requests. Later changes
     * to the Builder do not affect requests already built.
     */
    public static final class Builder {
        private String brand;
        private String cate;
        private String filter;
        private Float priceFrom;
        private Float priceTo;

        public static Builder aTravelProductFilterRequest() {
            return new Builder();
        }

        /**
         * Any field never set through a with method stays null in the result.
         */
        public TravelProductFilterRequest build() {
            TravelProductFilterRequest travelProductFilterRequest = new TravelProductFilterRequest();
            travelProductFilterRequest.setCate(cate);
            travelProductFilterRequest.setBrand(brand);
            travelProductFilterRequest.setPriceFrom(priceFrom);
            travelProductFilterRequest.setPriceTo(priceTo);
            travelProductFilterRequest.setFilter(filter);
            return travelProductFilterRequest;
        }

        public Builder withBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder withCate(String cate) {
            this.cate = cate;
            return this;
        }

        public Builder withFilter(String filter) {
            this.filter = filter;
            return this;
        }

        public Builder withPriceFrom(Float priceFrom) {
            this.priceFrom = priceFrom;
            return this;
        }

        public Builder withPriceTo(Float priceTo) {
            this.priceTo = priceTo;
            return this;
        }
    }
}
