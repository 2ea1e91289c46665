/*
 * Holds one row of transaction history, formats it for display, and can travel between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel() must stay in step field
 * by field. The derived date, typeName and amoutString are carried in the parcel, so an
 * unparcelled item needs no further selfImpl() call. selfImpl() reads the static typeArray, which
 * setTypeArray() must fill first with at least three labels.
 */
package com.evnevo.afs.module.sim.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TransactionItem implements Parcelable {

    /**
     * Currency prefix that selfImpl() puts before the amount; it is never written to the parcel.
     */
    private final String unit = "HK$";
    private int ROWNO;
    private long CREATE_TIME;
    private int TYPE;
    private String NAME;
    private double AMOUNT;
    private String ORDER_NO;
    private String amoutString;
    private String MEMO_NO;
    private String date;
    private String typeName;
    private String PRODUCT_TYPE;

    /**
     * Labels shared by all items. Being static, they are not parcelled.
     */
    private static String[] typeArray;

    public static void setTypeArray(String[] typeArray) {
        TransactionItem.typeArray = typeArray;
    }

    /**
     * Android uses this to rebuild items from a Parcel and to allocate arrays of them.
     */
    public static final Creator<TransactionItem> CREATOR = new Creator<TransactionItem>() {
        @Override
        public TransactionItem createFromParcel(Parcel in) {
            return new TransactionItem(in);
        }

        @Override
        public TransactionItem[] newArray(int size) {
            return new TransactionItem[size];
        }
    };

    public int getROWNO() {
        return ROWNO;
    }

    public long getCREATE_TIME() {
        return CREATE_TIME;
    }

    public int getTYPE() {
        return TYPE;
    }

    public String getPRODUCT_TYPE() {
        return PRODUCT_TYPE;
    }

    public String getNAME() {
        return NAME;
    }

    public double getAMOUNT() {
        return AMOUNT;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public String getUnit(){
        return unit;
    }

    public String getAmoutString(){
        return amoutString;
    }

    public String getMEMO_NO() {
        return MEMO_NO;
    }

    public String getDate(){
        return date;
    }

    public String getTypeName(){
        return typeName;
    }

    public void setROWNO(int ROWNO) {
        this.ROWNO = ROWNO;
    }

    public void setCREATE_TIME(long CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setAMOUNT(double AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public void setPRODUCT_TYPE(String PRODUCT_TYPE) {
        this.PRODUCT_TYPE = PRODUCT_TYPE;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public void setMEMO_NO(String MEMO_NO) {
        this.MEMO_NO = MEMO_NO;
    }

    /**
     * Uses the same index rule as TransactionDetail.selfImpl(): TYPE 1 gives 1, otherwise
     * PRODUCT_TYPE "1" gives 2, and anything else gives 0. For example, AMOUNT 12.5 gives
     * "HK$12.50", with the separator following the default locale.
     */
    public void selfImpl(){
        date = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(CREATE_TIME));
        int typeIndex = "1".equals(PRODUCT_TYPE) ? 2 : 0;
        typeIndex = TYPE == 1 ? 1 : typeIndex;
        typeName = typeArray[typeIndex];
        amoutString = String.format("%s%.2f", unit, AMOUNT);
    }

    /**
     * Reads values in exactly the order writeToParcel() writes them: int, long, int, string,
     * double, then six strings. Changing the order on only one side shifts every later read. As
     * the only declared constructor, it leaves the class with no no-argument constructor.
     */
    public TransactionItem(Parcel in) {
        ROWNO = in.readInt();
        CREATE_TIME = in.readLong();
        TYPE = in.readInt();
        NAME = in.readString();
        AMOUNT = in.readDouble();
        ORDER_NO = in.readString();
        amoutString = in.readString();
        MEMO_NO = in.readString();
        date = in.readString();
        typeName = in.readString();
        PRODUCT_TYPE = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ROWNO);
        dest.writeLong(CREATE_TIME);
        dest.writeInt(TYPE);
        dest.writeString(NAME);
        dest.writeDouble(AMOUNT);
        dest.writeString(ORDER_NO);
        dest.writeString(amoutString);
        dest.writeString(MEMO_NO);
        dest.writeString(date);
        dest.writeString(typeName);
        dest.writeString(PRODUCT_TYPE);
    }
}
