/*
 * Serializable model of a destination plan offer, with location, network, pricing, cart and
 * category fields plus lists of data and voice DiscountInfo plans. Besides plain accessors,
 * several getters derive display values. Two ObservableFields rebuild localized date sentences on
 * each read, price getters format the string prices, and the package-option getters decide what a
 * plan offers from packageType and the two lists. Those package-option getters dereference
 * dataPlanList and voicePlanList for NEW_PACKAGE plans, so both lists must be set for that type.
 */
package com.evnevo.afs.module.destination.model;

import util.TextHighlighter;

import androidx.databinding.ObservableField;

import com.fortress.sim.R;
import com.google.android.gms.internal.firebase_auth_api.AppStrings;
import com.google.android.gms.internal.firebase_auth_api.MoneyFormat;

import java.io.Serializable;
import java.util.List;

public class DestinationInfo implements Serializable {

    /**
     * getPackageType() reports a missing type as DAY_DAY.
     */
    public enum PackageType {
        NEW_PACKAGE, DAY_DAY
    }

    /**
     * The value returned by getAvailablePackageOptions() names which plan kinds a destination
     * offers. NORMAL is used for DAY_DAY or untyped plans.
     */
    public enum PackageOptions {
        NORMAL, DATA, VOICE, DATANVOICE
    }

    public DestinationInfo() {

    }

    private String shareUrl;
    private String destination;

    private String image ;
    private String zone;
    private String datausage;
    private String carrier;
    private String country;
    private String notes;
    private String belowDestination;
    private String operator;
    private String network;
    private String apn;
    /**
     * Boxed so that an absent value can be told apart. isAutoRenewal() turns null into false.
     */
    private Boolean autoRenewal;
    private double discountPrice;
    private long discountPriceEndTime;
    /**
     * get() is overridden, so the stored value is ignored and every read formats the current
     * discountPriceEndTime into the localized "promotion until" template. A later
     * setDiscountPriceEndTime changes what the next read returns, but does not notify observers
     * itself.
     */
    private ObservableField<String> discountPriceEndTimeString = new ObservableField<String>() {
        @Override
        public String get() {
            String date = TextHighlighter.formatDate(discountPriceEndTime);
            return String.format(AppStrings.get(R.string.destination_promotion_until_text), date);
        }
    };
    /**
     * Like the field above, but built from planExpiryDate with the "valid until" template. The
     * date is recomputed on every get().
     */
    private ObservableField<String> validUntilDateString = new ObservableField<String>() {
        @Override
        public String get() {
            String date = TextHighlighter.formatDate(planExpiryDate);
            return String.format( AppStrings.get(R.string.destination_valid_until_text) ,date);
        }
    };
    private String doublePrice;
    private String doubleDiscountPrice;
    private String cartId;
    private String cartSum;
    private String validUntilDate;
    private long planExpiryDate;
    private boolean useDiscountPrice;
    private String priceUnit;
    private String categoryName;
    private String newPlanName;
    private PackageType packageType;
    private int categoryId;
    private int remarkId;
    private String remarkBody;
    private int id;
    private List<DiscountInfo> dataPlanList;
    private List<DiscountInfo> voicePlanList;
    private String icon;
    private String name;
    private List<DiscountInfo> list;

    private boolean isShowPackageOption;

    private PackageOptions availablePackageOptions;
    private PackageOptions selectedLocalPackageOption;

    public boolean isAutoRenewal() {
        // A null autoRenewal means no value was set and is treated as false instead of unboxing
        // null.
        if(autoRenewal == null)
            return false;
        else
            return autoRenewal;
    }

    public void setAutoRenewal(boolean autoRenewal) {
        this.autoRenewal = autoRenewal;
    }

    public String getZone() {
        return zone;
    }

    public String getDatausage() {
        return datausage;
    }


    public String getCarrier() {
        return carrier;
    }

    public String getCountry() {
        return country;
    }

    public String getNotes() {
        return notes;
    }

    public String getBelowDestination() {
        return belowDestination;
    }

    public String getOperator() {
        return operator;
    }

    public String getNetwork() {
        return network;
    }

    public String getApn() {
        return apn;
    }


    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public long getDiscountPriceEndTime() {
        return discountPriceEndTime;
    }

    public ObservableField<String> getDiscountPriceEndTimeString() {
        return discountPriceEndTimeString;
    }

    public ObservableField<String> getValidUntilDateString() {
        return validUntilDateString;
    }

    public String getDoublePrice() {
        return doublePrice;
    }

    public String getDoubleDiscountPrice() {
        return doubleDiscountPrice;
    }

    public String getCartId() {
        return cartId;
    }

    public String getCartSum() {
        return cartSum;
    }

    public String getValidUntilDate() {
        return validUntilDate;
    }

    public long getPlanExpiryDate() {
        return planExpiryDate;
    }


    public String getCategoryName() {
        return categoryName;
    }

    public String getNewPlanName() {
        return newPlanName;
    }

    public PackageType getPackageType() {
        // The raw field may be null. Callers of this getter always get a type, with DAY_DAY as the
        // default.
        if (packageType == null) {
            return PackageType.DAY_DAY;
        }
        return packageType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getRemarkId() {
        return remarkId;
    }

    public String getRemarkBody() {
        return remarkBody;
    }

    public int getId() {
        return id;
    }

    public List<DiscountInfo> getDataPlanList() {
        return dataPlanList;
    }

    public List<DiscountInfo> getVoicePlanList() {
        return voicePlanList;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }


    public List<DiscountInfo> getList() {
        return list;
    }

    public boolean isShowPackageOption() {
        // Reads the raw field, so a null type yields false here even though getPackageType()
        // reports DAY_DAY. Short-circuiting means the lists are only touched for NEW_PACKAGE,
        // where both must be non-null and non-empty to return true.
        return packageType == PackageType.NEW_PACKAGE && !getDataPlanList().isEmpty() && !getVoicePlanList().isEmpty();
    }

    public void setShowPackageOption(boolean showPackageOption) {
        isShowPackageOption = showPackageOption;
    }

    public PackageOptions getAvailablePackageOptions() {
        // Recomputes the cached field on each call. DAY_DAY or a null type gives NORMAL. For
        // NEW_PACKAGE, one data plan and no voice plans gives DATA, both lists non-empty gives
        // DATANVOICE, and only voice gives VOICE.
        if(packageType != null){
            switch(packageType){
                case DAY_DAY:
                    availablePackageOptions = PackageOptions.NORMAL;
                    break;
                case NEW_PACKAGE:
                    if(!getDataPlanList().isEmpty() && !getVoicePlanList().isEmpty()){
                        availablePackageOptions = PackageOptions.DATANVOICE;
                    }else if(!getDataPlanList().isEmpty()){
                        availablePackageOptions = PackageOptions.DATA;
                    }else if(!getVoicePlanList().isEmpty()){
                        availablePackageOptions = PackageOptions.VOICE;
                    }
                    // If both lists are empty, no branch assigns, so the value already in the
                    // field is returned: null initially, or whatever setAvailablePackageOptions
                    // last stored.
                    break;
            }
        }else{
            availablePackageOptions = PackageOptions.NORMAL;
        }

        return availablePackageOptions;
    }

    public void setAvailablePackageOptions(PackageOptions availablePackageOptions) {
        this.availablePackageOptions = availablePackageOptions;
    }

    public PackageOptions getSelectedLocalPackageOption(){
        // Lazily defaults to DATA on the first read and keeps it, so later reads return DATA until
        // a setter replaces it.
        if(selectedLocalPackageOption == null){
            selectedLocalPackageOption = PackageOptions.DATA;
        }
        return selectedLocalPackageOption;
    }

    public void setSelectedLocalPackageOption(PackageOptions selectedLocalPackageOption) {
        this.selectedLocalPackageOption = selectedLocalPackageOption;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }


    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDestination(String str) {
        this.destination = str;
    }


    public String getDestination() {
        return this.destination;
    }
    public void setIcon(String str) {
        this.icon = str;
    }
    public void setName(String str) {
        this.name = str;
    }
    public void setCategoryName(String str) {
        this.categoryName = str;
    }
    public void setApn(String str) {
        this.apn = str;
    }
    public void setNetwork(String str) {
        this.network = str;
    }


    public void setPackageType(PackageType packageType) {
        this.packageType = packageType;
    }

    public void setRemarkId(int remarkId) {
        this.remarkId = remarkId;
    }

    public void setRemarkBody(String str) {
        this.remarkBody = str;
    }

    public void setNewPlanName(String str) {
        this.newPlanName = str;
    }

    public void setValidUntilDate(String str) {
        this.validUntilDate = str;
    }

    public void setPlanExpiryDate(long planExpiryDate) {
        this.planExpiryDate = planExpiryDate;
    }

    public boolean isUseDiscountPrice() {
        return useDiscountPrice;
    }

    public void setUseDiscountPrice(boolean useDiscountPrice) {
        this.useDiscountPrice = useDiscountPrice;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setCartSum(String cartSum) {
        this.cartSum = cartSum;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setDataPlanList(List<DiscountInfo> dataPlanList) {
        this.dataPlanList = dataPlanList;
    }

    public void setVoicePlanList(List<DiscountInfo> voicePlanList) {
        this.voicePlanList = voicePlanList;
    }

    public void setList(List<DiscountInfo> list) {
        this.list = list;
    }

    public void setDiscountPriceEndTime(long discountPriceEndTime){
        this.discountPriceEndTime = discountPriceEndTime;
    }


    public void setDoubleDiscountPrice(String doubleDiscountPrice){
        this.doubleDiscountPrice = doubleDiscountPrice;
    }

    public void setDoublePrice(String doublePrice){
        this.doublePrice = doublePrice;
    }


    public void setZone(String zone){
        this.zone = zone;
    }

    public void setDatausage(String datausage){
        this.datausage = datausage;
    }

    public void setCarrier(String carrier){
        this.carrier = carrier;
    }

    public void setCountry(String country){
        this.country = country;
    }

    public void setNotes(String notes){
        this.notes = notes;
    }

    public void setBelowDestination(String belowDestination){
        this.belowDestination = belowDestination;
    }

    public void setOperator(String operator){
        this.operator = operator;
    }


    public String getPriceText() {
        // The price is held as a string and formatted for display by MoneyFormat.formatText.
        return MoneyFormat.formatText(doublePrice);
    }

    public String getDiscountPriceText() {
        // String.valueOf on a null String yields the text "null", so the formatter receives that
        // rather than null when no discount price was set.
        return MoneyFormat.formatText(String.valueOf(doubleDiscountPrice));
    }

    public String getPriceUnitText() {
        // A unit of "GB" produces " / GB". Without a unit, the localized day-unit string is used
        // as the suffix instead.
        if (priceUnit != null) {
            return " / " + priceUnit;
        }
        return AppStrings.get(R.string.destination_details_day_unit_text);
    }

}
