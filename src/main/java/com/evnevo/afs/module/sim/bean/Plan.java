/*
 * Serializable description of a plan: ids, name, day counts, date strings, prices held both as
 * doubles and as strings, an image URL, a product list and auto-renewal flags. Most members are
 * plain accessors. The auto-renewal members differ: their fields are boxed Booleans that may be
 * null, the getters read null as false, and isShowAutoRenewalNotification combines the two.
 */
package com.evnevo.afs.module.sim.bean;

import java.io.Serializable;
import java.util.List;

public class Plan implements Serializable {
    private String productId;
    private String name;
    private int dayLeft;
    private int days;
    private String planExpiryDate;
    private String validUntilDate;
    private String purchaseDate;
    private String expiryDate;
    private String offerId;
    private String image;
    private boolean isUnlimited;
    private List<PlanProduct> productList;
    /**
     * Boxed, and getUseDiscountPrice returns it unchanged, so callers can receive null, unlike the
     * auto-renewal getters.
     */
    private Boolean useDiscountPrice;
    private String packageType;

    public String getDoublePrice() {
        return doublePrice;
    }

    public void setDoublePrice(String doublePrice) {
        this.doublePrice = doublePrice;
    }

    private String doublePrice;
    /**
     * Null until set; the setters take primitives, so once a value is set it cannot return to null
     * through them.
     */
    private Boolean isAutoRenewal;
    private Boolean autoRenewalStatus;

    public String getDoubleDiscountPrice() {
        return doubleDiscountPrice;
    }

    public void setDoubleDiscountPrice(String doubleDiscountPrice) {
        this.doubleDiscountPrice = doubleDiscountPrice;
    }

    private String doubleDiscountPrice;

    public double getDoublePlanPrice() {
        return doublePlanPrice;
    }

    public void setDoublePlanPrice(double doublePlanPrice) {
        this.doublePlanPrice = doublePlanPrice;
    }

    private double doublePlanPrice;


    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public Boolean getUseDiscountPrice() {
        return useDiscountPrice;
    }

    public void setUseDiscountPrice(Boolean useDiscountPrice) {
        this.useDiscountPrice = useDiscountPrice;
    }

    private double discountPrice;

    public List<PlanProduct> getProductList() {
        return productList;
    }

    public void setProductList(List<PlanProduct> productList) {
        this.productList = productList;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * With getter isUnlimited and setter setUnlimited, the bean property is "unlimited", not
     * "isUnlimited".
     */
    public boolean isUnlimited() {
        return isUnlimited;
    }

    public void setUnlimited(boolean unlimited) {
        isUnlimited = unlimited;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getDayLeft() {
        return dayLeft;
    }

    public void setDayLeft(int dayLeft) {
        this.dayLeft = dayLeft;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }


    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    private double price;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPlanExpiryDate() {
        return planExpiryDate;
    }

    public void setPlanExpiryDate(String planExpiryDate) {
        this.planExpiryDate = planExpiryDate;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getValidUntilDate() {
        return validUntilDate;
    }

    public void setValidUntilDate(String validUntilDate) {
        this.validUntilDate = validUntilDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * 自动续费
     */
    public boolean isAutoRenewal() {
        // Null is read as false; returning the field directly would unbox null and throw
        // NullPointerException.
        if (isAutoRenewal == null) {
            return false;
        }
        return isAutoRenewal;
    }

    public void setAutoRenewal(boolean autoRenewal ) {
        isAutoRenewal = autoRenewal;
    }

    public boolean isAutoRenewalStatus() {
        // Same null-as-false rule as isAutoRenewal.
        if (autoRenewalStatus == null) {
            return false;
        }
        return autoRenewalStatus;
    }

    public void setAutoRenewalStatus(boolean Status)
    {
        autoRenewalStatus = Status;
    }

    // Shown when auto-renewal is set but its status is not active
    public boolean isShowAutoRenewalNotification() {
        // When both flags are null, the result is false. Otherwise, for example: isAutoRenewal
        // true and status false or null gives true; both true gives false; status true with
        // isAutoRenewal null gives !true && false, which is false.
        if (autoRenewalStatus == null && isAutoRenewal == null) {
            return false;
        }

        return !isAutoRenewalStatus() && isAutoRenewal();
    }

    public void selfImpl() {
    }
}
