/*
 * Carries a filter selection: one category, a list of brands, an optional price range and selected
 * filter option ids. It is Parcelable, and it turns its two lists into "::"-joined strings.
 * writeToParcel, the Parcel constructor and readFromParcel share one field order: cate, brand
 * list, priceFrom, priceTo, then the option id list.
 */
package com.evnevo.afs.module.travelproducts.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;
import java.util.stream.Collectors;

public class FilterData implements Parcelable
{
    public static final Creator<FilterData> CREATOR = new Creator<FilterData>() {
        @Override
        public FilterData createFromParcel(Parcel in) {
            return new FilterData(in);
        }

        @Override
        public FilterData[] newArray(int size) {
            return new FilterData[size];
        }
    };
    private Cate cate;
    private List<Brand> brand;
    /**
     * Boxed Float, so a missing bound can be null. writeValue and readValue carry that null
     * through a Parcel.
     */
    private Float priceFrom;
    private Float priceTo;
    private List<String> filterOptionId;

    public FilterData(Parcel in) {
        // Reads in writeToParcel's order. A null brand list or option id list written there comes
        // back as null here, not as an empty list.
        cate = in.readParcelable(Cate.class.getClassLoader());
        brand = in.createTypedArrayList(Brand.CREATOR);
        priceFrom = (Float) in.readValue(Float.class.getClassLoader());
        priceTo = (Float) in.readValue(Float.class.getClassLoader());
        filterOptionId = in.createStringArrayList();
    }

    public FilterData() {}

    // Deep copy through a JSON round trip
    public static FilterData clone(FilterData input) {
        // Gson skips static fields such as CREATOR, so only the five instance fields are copied. A
        // null input serializes to "null" and yields null.
        String value = new Gson().toJson(input);
        return new Gson().fromJson(value, FilterData.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Brand> getBrand() {
        return this.brand;
    }

    public Cate getCate() {
        return this.cate;
    }

    public List<String> getFilterOptionId() {
        return this.filterOptionId;
    }

    public Float getPriceFrom() {
        return this.priceFrom;
    }

    public Float getPriceTo() {
        return this.priceTo;
    }

    /**
     * Returns null, not an empty string, when no brand is selected. Otherwise it returns the ids
     * in list order joined by "::"; for example, ids "12" and "40" give "12::40". A null id
     * appears as the text "null".
     */
    public String joinSelectedBrandIdList() {
        String brandIdList = null;
        if (!(this.brand == null || this.brand.isEmpty())) {
            List<String> selectedBrandIds = this.brand.stream().map(Brand::getBrandID).collect((Collectors.toList()));
            brandIdList = String.join("::", selectedBrandIds);
        }
        return brandIdList;
    }

    /**
     * Same rule as the brand join: null for a null or empty list, otherwise, for example, ["a",
     * "b"] becomes "a::b".
     */
    public String joinSelectedFilterIdList() {
        String filterIdList = null;
        if (!(this.filterOptionId == null || this.filterOptionId.isEmpty())) {
            filterIdList = String.join("::", this.filterOptionId);
        }
        return filterIdList;
    }

    public void readFromParcel(Parcel source) {
        cate = source.readParcelable(Cate.class.getClassLoader());
        brand = source.createTypedArrayList(Brand.CREATOR);
        priceFrom = (Float) source.readValue(Float.class.getClassLoader());
        priceTo = (Float) source.readValue(Float.class.getClassLoader());
        filterOptionId = source.createStringArrayList();
    }

    public void setBrand(List<Brand> brand) {
        this.brand = brand;
    }

    public void setCate(Cate cate) {
        this.cate = cate;
    }

    public void setFilterOptionId(List<String> filterOptionId) {
        this.filterOptionId = filterOptionId;
    }

    public void setPriceFrom(Float priceFrom) {
        this.priceFrom = priceFrom;
    }

    public void setPriceTo(Float priceTo) {
        this.priceTo = priceTo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(cate, flags);
        dest.writeTypedList(brand);
        dest.writeValue(priceFrom);
        dest.writeValue(priceTo);
        dest.writeStringList(filterOptionId);
    }
}
