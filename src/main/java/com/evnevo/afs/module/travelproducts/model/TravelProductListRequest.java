/*
 * Holds the query for one page of a product list: paging numbers, category, brand, filter and sort
 * strings, and an optional price range. It is built either with setters on a new instance or
 * through the nested Builder, which copies its collected values into a new request each time build
 * runs.
 */
package com.evnevo.afs.module.travelproducts.model;

public class TravelProductListRequest {
    public String brand;
    public String cate;
    public String filter;
    /**
     * page and size are primitive ints, so an unset value is 0, not null, unlike the string and
     * price fields.
     */
    public int page;
    public Float priceFrom;
    public Float priceTo;
    public int size;
    public String sort;

    public TravelProductListRequest() {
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

    public int getPage() {
        return page;
    }

    public Float getPriceFrom() {
        return priceFrom;
    }

    public Float getPriceTo() {
        return priceTo;
    }

    public int getSize() {
        return size;
    }

    public String getSort() {
        return sort;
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

    public void setPage(int page) {
        this.page = page;
    }

    public void setPriceFrom(Float priceFrom) {
        this.priceFrom = priceFrom;
    }

    public void setPriceTo(Float priceTo) {
        this.priceTo = priceTo;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Each with method stores one value and returns the same Builder, so calls can be chained in
     * any order. Calling one twice keeps the last value.
     */
    public static final class Builder {
        private String brand;
        private String cate;
        private String filter;
        private int page;
        private Float priceFrom;
        private Float priceTo;
        private int size;
        private String sort;

        public static Builder aTravelProductListRequest() {
            return new Builder();
        }

        /**
         * Copies all eight fields; unset page and size arrive as 0, and unset strings and prices
         * as null. For example, withPage(2).withSize(20).build() yields page 2, size 20 and every
         * other field null.
         */
        public TravelProductListRequest build() {
            TravelProductListRequest travelProductListRequest = new TravelProductListRequest();
            travelProductListRequest.setPage(page);
            travelProductListRequest.setSize(size);
            travelProductListRequest.setCate(cate);
            travelProductListRequest.setBrand(brand);
            travelProductListRequest.setPriceFrom(priceFrom);
            travelProductListRequest.setPriceTo(priceTo);
            travelProductListRequest.setFilter(filter);
            travelProductListRequest.setSort(sort);
            return travelProductListRequest;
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

        /**
         * Stored as given, with no range check, so negative or zero values pass through to the
         * request.
         */
        public Builder withPage(int page) {
            this.page = page;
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

        public Builder withSize(int size) {
            this.size = size;
            return this;
        }

        public Builder withSort(String sort) {
            this.sort = sort;
            return this;
        }
    }
}
