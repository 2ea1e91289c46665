/*
 * Wraps either a section header string or a Brand as one row of a multi-type list. getItemType
 * tells the adapter which of the two layouts the row uses.
 */
package com.evnevo.afs.module.travelproducts.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BrandItemEntity implements MultiItemEntity
{
    public static final int ITEM_TYPE_BRAND = 2;
    public static final int ITEM_TYPE_HEADER = 1;
    private int itemType;
    private Brand brand;
    private String header;

    /**
     * Leaves header null. itemType is stored as given and is not checked against ITEM_TYPE_BRAND.
     */
    public BrandItemEntity(Brand brand, int itemType) {
        this.brand = brand;
        this.itemType = itemType;
    }

    /**
     * Leaves brand null, so rows built this way carry only getHeader.
     */
    public BrandItemEntity(String header, int itemType) {
        this.header = header;
        this.itemType = itemType;
    }

    public Brand getBrand() {
        return this.brand;
    }

    public String getHeader() {
        return this.header;
    }

    public int getItemType() {
        return this.itemType;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
