/*
 * Parcelable plan option for a destination, holding ids, day count, plan and discount codes,
 * string prices and names in three languages. The parcel carries only the ids, days, codes and
 * prices. Plan type and names are not written, so they are null after a round trip. The
 * description getters pick the name matching the current app language and build labels with a
 * singular or plural day word.
 */
package com.evnevo.afs.module.destination.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.base.utils.LanguageUtils;
import com.fortress.sim.R;
import com.google.android.gms.internal.firebase_auth_api.AppStrings;
import com.google.android.gms.internal.firebase_auth_api.MoneyFormat;

public class DiscountInfo implements Parcelable {

    public enum PlanType {
        DATA, VOICE
    }

    private int id;
    private int productId;
    private int days;
    private String planCode;
    private String discountedPlanCode;
    private String retekCode;
    private String discountedRetekCode;
    private String planType;
    private String doublePrice;
    private String doubleDiscountPrice;
    private String planNameTc;
    private String planNameSc;
    private String planNameEn;
    private String planDesc;

    public DiscountInfo() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: three ints, four codes, then
     * two prices. Changing either side alone shifts every later field.
     */
    public DiscountInfo(Parcel in) {
        id = in.readInt();
        productId = in.readInt();
        days = in.readInt();
        planCode = in.readString();
        retekCode = in.readString();
        discountedPlanCode = in.readString();
        discountedRetekCode = in.readString();
        doublePrice = in.readString();
        doubleDiscountPrice = in.readString();
    }

    public int getId() {
        return id;
    }

    public int getProductId() {
        return productId;
    }

    public int getDays() {
        return days;
    }

    public String getPlanCode() {
        return planCode;
    }

    public String getDiscountedPlanCode() {
        return discountedPlanCode;
    }

    public String getRetekCode() {
        return retekCode;
    }

    public String getDiscountedRetekCode() {
        return discountedRetekCode;
    }

    public String getPlanType() {
        return planType;
    }

    public String getDoublePrice() {
        return doublePrice;
    }

    public String getDoubleDiscountPrice() {
        return doubleDiscountPrice;
    }

    public String getPlanNameTc() {
        return planNameTc;
    }

    public String getPlanNameSc() {
        return planNameSc;
    }

    public String getPlanNameEn() {
        return planNameEn;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setDiscountedPlanCode(String discountedPlanCode) {
        this.discountedPlanCode = discountedPlanCode;
    }

    public void setRetekCode(String retekCode) {
        this.retekCode = retekCode;
    }

    public void setDiscountedRetekCode(String discountedRetekCode) {
        this.discountedRetekCode = discountedRetekCode;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setDoublePrice(String doublePrice) {
        this.doublePrice = doublePrice;
    }

    public void setDoubleDiscountPrice(String doubleDiscountPrice) {
        this.doubleDiscountPrice = doubleDiscountPrice;
    }

    public void setPlanNameTc(String planNameTc) {
        this.planNameTc = planNameTc;
    }

    public void setPlanNameSc(String planNameSc) {
        this.planNameSc = planNameSc;
    }

    public void setPlanNameEn(String planNameEn) {
        this.planNameEn = planNameEn;
    }

    public String getPriceText() {
        return MoneyFormat.formatText(doublePrice);
    }

    public String getDiscountPriceText() {
        return MoneyFormat.formatText(String.valueOf(doubleDiscountPrice));
    }

    /**
     * Stores the chosen name in planDesc as a side effect. A language type outside these three
     * cases leaves planDesc as it was, either the value from setPlanDesc or the previous call's
     * result.
     */
    public String getPlanDesc() {
        LanguageUtils.LangType langType = LanguageUtils.getLangType();

        switch (langType) {
            case TRADITION_CHINESE:
                planDesc = getPlanNameTc();
                break;
            case SIMPLE_CHINESE:
                planDesc = getPlanNameSc();
                break;
            case ENGLISH:
                planDesc = getPlanNameEn();
                break;
        }

        return planDesc;
    }


    public String getFullPlanDesc() {
        // Only a null name drops the bracketed part. An empty name still gives " ()".
        String desc = getPlanDesc() == null ? "" : " (" + getPlanDesc() + ")";

        // Only days above 1 use the plural word, so 0 and 1 both take the singular form. For
        // example, 3 days with the name "Asia" gives "3 " + plural word + " (Asia)".
        String dayWord = days > 1 ? AppStrings.get(R.string.destination_days_text) : AppStrings.get(R.string.destination_day_text);

        return days + " " + dayWord + desc;
    }

    public void setPlanDesc(String planDesc) {
        this.planDesc = planDesc;
    }

    @Override
    public String toString() {
        String desc = getPlanDesc() == null ? "" : " (" + getPlanDesc() + ")";

        // shorten long descriptions and append an ellipsis
        if (desc.length() > 15) {
            // The length test includes the leading " (", so any cut string has at least 16
            // characters and substring(0, 16) stays in range. For example, " (Unlimited Data
            // Pass)" becomes " (Unlimited Data..." and loses its closing bracket.
            desc = desc.substring(0, 16) + "...";
        }

        String dayWord = days > 1 ? AppStrings.get(R.string.destination_days_text) : AppStrings.get(R.string.destination_day_text);

        return days + " " + dayWord + desc;
    }

    /**
     * Rebuilds instances through the Parcel constructor so that field order stays defined in one
     * place.
     */
    public static final Creator<DiscountInfo> CREATOR = new Creator<DiscountInfo>() {
        @Override
        public DiscountInfo createFromParcel(Parcel in) {
            return new DiscountInfo(in);
        }

        @Override
        public DiscountInfo[] newArray(int size) {
            return new DiscountInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Must keep the same order as the DiscountInfo(Parcel) constructor reads. planType, the
        // plan names and planDesc are not written.
        parcel.writeInt(id);
        parcel.writeInt(productId);
        parcel.writeInt(days);
        parcel.writeString(planCode);
        parcel.writeString(retekCode);
        parcel.writeString(discountedPlanCode);
        parcel.writeString(discountedRetekCode);
        parcel.writeString(doublePrice);
        parcel.writeString(doubleDiscountPrice);
    }
}
