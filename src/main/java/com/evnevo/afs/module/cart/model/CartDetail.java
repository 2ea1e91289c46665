/*
 * Holds one cart entry as a Serializable bean whose fields are filled by setters, plus
 * data-binding observables whose get methods are overridden to compute their values from those
 * fields on every read. showPriceText picks price text from dataPlanList or voicePlanList by
 * planId for NEW_PACKAGE entries, and from list by matching days to cartSum for the others, with
 * useDiscountPrice choosing the discounted text. cartCount mirrors cartSum: setCartCount(int) also
 * notifies bound views, while setCartSum changes the value silently. getAvailablePackageOptions
 * recomputes the package options from the plan lists on each call.
 */
package com.evnevo.afs.module.cart.model;

import util.TextHighlighter;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.fortress.sim.R;
import com.google.android.gms.internal.firebase_auth_api.AppStrings;
import com.google.android.gms.internal.firebase_auth_api.MoneyFormat;
import com.evnevo.afs.module.destination.model.DestinationInfo;
import com.evnevo.afs.module.destination.model.DiscountInfo;

import java.io.Serializable;
import java.util.List;

public class CartDetail implements Serializable {
    /**
     * Prices are kept as strings; doublePrice and doubleDiscountPrice are the values the formatted
     * price getters pass to MoneyFormat.formatText.
     */
    private String apn, belowDestination, carrier, country, datausage, destination, discountPrice, doubleDiscountPrice, doublePrice , icon, itemCode, name, network, newPlanName, notes, operator, shareUrl, validUntilDate , zone;
    private String image;
    private int categoryId, cartId, cartSum, id, planId, remarkId;
    private long discountPriceEndTime, planExpiryDate;
    private List<DiscountInfo> dataPlanList, voicePlanList;
    private String categoryName, remarkBody;
    private Boolean autoRenewal;
    /**
     * Starts false, unlike autoRenewal, which stays null until setAutoRenewal and is read as false
     * by isAutoRenewal.
     */
    private Boolean isEnableAutoRenewal = false;
    private List<DiscountInfo> list;
    private boolean useDiscountPrice;
    private DestinationInfo.PackageType packageType;
    private DestinationInfo.PackageOptions availablePackageOptions;
    private DestinationInfo.PackageOptions selectedLocalPackageOption;
    /**
     * Written by setShowLocalPackageAlert, but getShowLocalPackageAlert derives its answer from
     * packageType and does not read this field.
     */
    private Boolean isShowLocalPackageAlert;

    /**
     * get is overridden, so the text is rebuilt from discountPriceEndTime on each read and any
     * value stored with set is never returned; the date from TextHighlighter.formatDate is placed
     * into the destination_promotion_until_text resource via String.format.
     */
    private ObservableField<String> discountPriceEndTimeString = new ObservableField<String>() {
        @Override
        public String get() {
            String date = TextHighlighter.formatDate(discountPriceEndTime);

            return String.format(AppStrings.get(R.string.destination_promotion_until_text), date);
        }
    };

    private ObservableField<String> validUntilDateString = new ObservableField<String>() {
        @Override
        public String get() {
            // A null or empty validUntilDate is replaced by "" and written back into the field, so
            // after one read getValidUntilDate returns "" rather than null, and the formatted text
            // has an empty date.
            if (TextUtils.isEmpty(validUntilDate)) {
                validUntilDate = "";
            }
            return String.format(AppStrings.get(R.string.destination_valid_until_text), validUntilDate);
        }
    };

    /**
     * The constructor argument is evaluated while cartSum is still 0, and get is overridden
     * anyway, so the stored value is never shown; set is called only to notify observers.
     */
    private ObservableField<String> showPriceText = new ObservableField<String>(String.valueOf(cartSum)) {
        @Override
        public String get() {
            String showText = "";
            // NEW_PACKAGE entries match by planId; the data plan list must be non-null here
            // because it is iterated without a check, and so must the voice plan list whenever it
            // is searched.
            if (packageType != null && getPackageType() == DestinationInfo.PackageType.NEW_PACKAGE) {
                // There is no break, so if several data plans share planId the last one wins.
                for (DiscountInfo packageInfo : getDataPlanList()) {
                    if (packageInfo.getId() == planId) {
                        showText = isUseDiscountPrice() ? packageInfo.getDiscountPriceText() : packageInfo.getPriceText();
                    }
                }

                // Voice plans are searched only when no data plan gave text; a data match whose
                // price text is empty also falls through to this search.
                if (TextUtils.isEmpty(showText)) {
                    for (DiscountInfo packageInfo : getVoicePlanList()) {
                        if (packageInfo.getId() == planId) {
                            showText = isUseDiscountPrice() ? packageInfo.getDiscountPriceText() : packageInfo.getPriceText();
                        }
                    }
                }
            } else {
                // Other package types match by days against cartSum and stop at the first hit;
                // e.g. cartSum 7 with entries of 3, 7 and 30 days yields the 7-day entry's
                // discount or regular price text. A null list or no match returns "".
                if (list != null) {
                    for (DiscountInfo discountInfo : list) {
                        if (discountInfo.getDays() == cartSum) {
                            showText = isUseDiscountPrice() ? discountInfo.getDiscountPriceText() : discountInfo.getPriceText();
                            break;
                        }
                    }
                }
            }

            return showText;
        }
    };

    private ObservableBoolean isSelected = new ObservableBoolean();
    /**
     * As with showPriceText, get is overridden to return cartSum directly, so the initial 0 only
     * seeds the stored value that set compares against.
     */
    private ObservableInt cartCount = new ObservableInt(cartSum) {
        @Override
        public int get() {
            return cartSum;
        }
    };

    public String getApn() {
        return apn;
    }

    /**
     * Recomputes the options from the plan lists each call; a null packageType gives NORMAL, as
     * DestinationInfo's does, and other types return the last stored value.
     */
    public DestinationInfo.PackageOptions getAvailablePackageOptions() {
        if (packageType == null) {
            return DestinationInfo.PackageOptions.NORMAL;
        }
        switch (packageType) {
            case NEW_PACKAGE:
                // If both plan lists are empty nothing is assigned and the previously stored
                // value, possibly null, is returned; both lists must be non-null for these checks.
                if (!getDataPlanList().isEmpty() && !getVoicePlanList().isEmpty()) {
                    availablePackageOptions = DestinationInfo.PackageOptions.DATANVOICE;
                } else if (!getDataPlanList().isEmpty()) {
                    availablePackageOptions = DestinationInfo.PackageOptions.DATA;
                } else if (!getVoicePlanList().isEmpty()) {
                    availablePackageOptions = DestinationInfo.PackageOptions.VOICE;
                }
                break;
            case DAY_DAY:
                availablePackageOptions = DestinationInfo.PackageOptions.NORMAL;
                break;
        }

        return availablePackageOptions;
    }

    public String getBelowDestination() {
        return belowDestination;
    }

    public String getCarrier() {
        return carrier;
    }

    public ObservableInt getCartCount() {
        return cartCount;
    }

    public int getCartId() {
        return cartId;
    }

    public int getCartSum() {
        return cartSum;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCountry() {
        return country;
    }

    public List<DiscountInfo> getDataPlanList() {
        return dataPlanList;
    }

    public String getDatausage() {
        return datausage;
    }

    public String getDestination() {
        return destination;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public long getDiscountPriceEndTime() {
        return discountPriceEndTime;
    }

    public ObservableField<String> getDiscountPriceEndTimeString() {
        return discountPriceEndTimeString;
    }

    public String getDiscountPriceText() {
        // Unlike getPriceText, the value passes through String.valueOf, so a null
        // doubleDiscountPrice reaches MoneyFormat.formatText as the text "null".
        return MoneyFormat.formatText(String.valueOf(doubleDiscountPrice));
    }

    public String getDoubleDiscountPrice() {
        return doubleDiscountPrice;
    }

    public String getDoublePrice() {
        return doublePrice;
    }

    public Boolean getEnableAutoRenewal() {
        return isEnableAutoRenewal;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public ObservableBoolean getIsSelected() {
        return isSelected;
    }

    public String getItemCode() {
        return itemCode;
    }

    public List<DiscountInfo> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getNetwork() {
        return network;
    }

    public String getNewPlanName() {
        return newPlanName;
    }

    public String getNotes() {
        return notes;
    }

    public String getOperator() {
        return operator;
    }

    public DestinationInfo.PackageType getPackageType() {
        return packageType;
    }

    public long getPlanExpiryDate() {
        return planExpiryDate;
    }

    public int getPlanId() {
        return planId;
    }

    public String getPriceText() {
        return MoneyFormat.formatText(doublePrice);
    }

    public String getRemarkBody() {
        return remarkBody;
    }

    public int getRemarkId() {
        return remarkId;
    }

    public DestinationInfo.PackageOptions getSelectedLocalPackageOption() {
        // Defaults lazily to DATA and stores it, so later reads agree even before
        // setSelectedLocalPackageOption is called.
        if (selectedLocalPackageOption == null) {
            selectedLocalPackageOption = DestinationInfo.PackageOptions.DATA;
        }

        return selectedLocalPackageOption;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Boolean getShowLocalPackageAlert() {
        // Derived from packageType alone on each call, so it is never null.
        return packageType == DestinationInfo.PackageType.NEW_PACKAGE;
    }

    public ObservableField<String> getShowPriceText() {
        return showPriceText;
    }

    public String getValidUntilDate() {
        return validUntilDate;
    }

    public ObservableField<String> getValidUntilDateString() {
        return validUntilDateString;
    }

    public List<DiscountInfo> getVoicePlanList() {
        return voicePlanList;
    }

    public String getZone() {
        return zone;
    }

    public boolean isAutoRenewal() {
        // A never-set autoRenewal is null and counts as false instead of throwing on unboxing.
        return !(autoRenewal == null) && autoRenewal;
    }

    public boolean isSelected() {
        return isSelected.get();
    }

    public boolean isShowPackageOption() {
        // The && chain short-circuits, so the plan lists are read only for NEW_PACKAGE entries;
        // the result is true only when both lists have entries.
        return packageType == DestinationInfo.PackageType.NEW_PACKAGE && !getDataPlanList().isEmpty() && !getVoicePlanList().isEmpty();
    }

    public boolean isUseDiscountPrice() {
        return useDiscountPrice;
    }

    public void setApn(String apn) {
        this.apn = apn;
    }

    public void setAutoRenewal(boolean autoRenewal) {
        // Autoboxed into the Boolean field, so once this is called autoRenewal is no longer null.
        this.autoRenewal = autoRenewal;
    }

    public void setAvailablePackageOptions(DestinationInfo.PackageOptions availablePackageOptions) {
        this.availablePackageOptions = availablePackageOptions;
    }

    public void setBelowDestination(String belowDestination) {
        this.belowDestination = belowDestination;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setCartCount(int cartSum) {
        // cartSum is updated first because both observables' get overrides read it; the two set
        // calls then notify bound views, and ObservableInt.set notifies only when the value
        // differs from the one it last stored.
        this.cartSum = cartSum;

        cartCount.set(cartSum);
        showPriceText.set(String.valueOf(cartSum));
    }

    public void setCartCount(ObservableInt cartCount) {
        // The replacement's get is not overridden here, so it no longer follows cartSum, and later
        // setCartCount(int) calls only update its stored value.
        this.cartCount = cartCount;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public void setCartSum(int cartSum) {
        // Changes cartSum without notifying; cartCount and showPriceText show the new value only
        // when next read, such as after another notification.
        this.cartSum = cartSum;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDataPlanList(List<DiscountInfo> dataPlanList) {
        this.dataPlanList = dataPlanList;
    }

    public void setDatausage(String datausage) {
        this.datausage = datausage;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDiscountPriceEndTime(long discountPriceEndTime) {
        this.discountPriceEndTime = discountPriceEndTime;
    }

    public void setDoubleDiscountPrice(String doubleDiscountPrice) {
        this.doubleDiscountPrice = doubleDiscountPrice;
    }

    public void setDoublePrice(String doublePrice) {
        this.doublePrice = doublePrice;
    }

    public void setEnableAutoRenewal(Boolean enableAutoRenewal) {
        isEnableAutoRenewal = enableAutoRenewal;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsSelected(ObservableBoolean isSelected) {
        // Replaces the observable; views bound to the old instance stop seeing changes made
        // through setIsSelected(boolean).
        this.isSelected = isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        // Sets the value inside the current observable, which notifies its observers when the
        // value changes.
        this.isSelected.set(isSelected);
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setList(List<DiscountInfo> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setNewPlanName(String newPlanName) {
        this.newPlanName = newPlanName;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setPackageType(DestinationInfo.PackageType packageType) {
        this.packageType = packageType;
    }

    public void setPlanExpiryDate(long planExpiryDate) {
        this.planExpiryDate = planExpiryDate;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setRemarkBody(String remarkBody) {
        this.remarkBody = remarkBody;
    }

    public void setRemarkId(int remarkId) {
        this.remarkId = remarkId;
    }

    public void setSelectedLocalPackageOption(DestinationInfo.PackageOptions selectedLocalPackageOption) {
        this.selectedLocalPackageOption = selectedLocalPackageOption;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShowLocalPackageAlert(Boolean showLocalPackageAlert) {
        isShowLocalPackageAlert = showLocalPackageAlert;
    }

    public void setUseDiscountPrice(boolean useDiscountPrice) {
        this.useDiscountPrice = useDiscountPrice;
    }

    public void setValidUntilDate(String validUntilDate) {
        this.validUntilDate = validUntilDate;
    }

    public void setVoicePlanList(List<DiscountInfo> voicePlanList) {
        this.voicePlanList = voicePlanList;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
