/*
 * Holds one transaction's raw fields and derives display values from them: a type label, a
 * payment-mark resource id, a formatted date, a two-decimal amount string and a masked card
 * number. An instance is either built by from() out of a TransactionItem, or filled through the
 * setters and then finished by calling selfImpl(). Until selfImpl() runs, the derived getters
 * return null, zero or false. selfImpl() reads the static typeArray, so setTypeArray() must be
 * called first with at least three labels. A few getters reshape raw fields as they are read.
 */
package com.evnevo.afs.module.sim.bean;

import com.fortress.sim.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TransactionDetail implements Serializable {

    /**
     * Payment marks in the index order selfImpl() relies on: 0 for VISA or OTHER cards, 1 for
     * MASTER cards, then 2, 3 and 4 for payment methods "2", "3" and "4". Reordering the array
     * changes which mark each payment shows. Because it is static, it is not part of the
     * serialized state.
     */
    private static int[] drawableArray = {
            R.mipmap.ic_pay_visa, R.mipmap.ic_pay_master, R.mipmap.ic_pay_apple, R.drawable.google_pay_mark, R.mipmap.ic_pay_ali,
    };

    /**
     * Copies only five values from the item: CREATE_TIME becomes CREATE_DATE, TYPE becomes
     * ORDER_TYPE, AMOUNT becomes DOUBLE_AMOUNT, MEMO_NO becomes REQUEST_ID, and PRODUCT_TYPE is
     * copied as is. Payment, card and merchant fields stay unset, so the result has drawable 0,
     * wireCard false and no masked card number.
     */
    public static TransactionDetail from(TransactionItem item) {
        TransactionDetail o = new TransactionDetail();
        o.setCREATE_DATE(item.getCREATE_TIME());
        o.setORDER_TYPE(item.getTYPE());
        o.setDOUBLE_AMOUNT(item.getAMOUNT());
        o.setREQUEST_ID(item.getMEMO_NO());
        // Assigned directly because the class has no setter for PRODUCT_TYPE.
        o.PRODUCT_TYPE = item.getPRODUCT_TYPE();
        // Must run after the copies above, since it derives typeName, date and amoutString from
        // them; it throws if setTypeArray() has not been called.
        o.selfImpl();
        return o;
    }

    /**
     * Labels shared by every instance and indexed 0, 1 or 2 by selfImpl(). Being static, the array
     * is not serialized, so it must be set in whatever process calls selfImpl().
     */
    private static String[] typeArray;

    public static void setTypeArray(String[] typeArray) {
        TransactionDetail.typeArray = typeArray;
    }

    /**
     * True only when ORDER_TYPE is not 1 and PRODUCT_TYPE is the string "1". This is exactly the
     * case in which selfImpl() picks label index 2.
     */
    public boolean isFup() {
        return ORDER_TYPE != 1 && "1".equals(PRODUCT_TYPE);
    }

    private int ID;
    private int ORDER_TYPE;
    private long CREATE_DATE;
    private double DOUBLE_AMOUNT;
    private String REQUEST_ID;
    private String PURCHASE_NAME;
    private String AUTHORIZATION_CODE;
    private String ORDER_NO;
    private String PAYMENT_TYPE;
    private double AMOUNT;
    private int UP_SIM;
    private String CARD_TYPE;
    private String CARD_NUM;
    private int EARNED_MB_POINT;
    private int USED_MB_POINT;
    private String TRAN_HIS_MERCHANT_EMAIL;
    private String TRAN_HIS_ADDRESS;
    private String TRAN_HIS_MERCHANT_URL;
    private String TRAN_HIS_MERCHANT_NAME;
    private String TRAN_HIS_WIRECARD_ID;
    private int STATUS;
    private String UNIQUE_NO;
    private String CURRENCIES;
    private String PAYMENT_METHOD;
    private String MERCHANT_ID;
    private String MULT_PAYMENT_TYPE;
    private String PRODUCT_TYPE;

    /**
     * Fields from here down are computed by selfImpl() and have no setters. They are not
     * transient, so serialization carries their computed values.
     */
    private String typeName;
    private String date;
    private String amoutString;
    private int drawable;
    private String CARD_NUM_HANDLED;
    /**
     * Becomes true in selfImpl() for payment methods "1" and "5", even when the card type matched
     * no mark.
     */
    private boolean wireCard = false;

    public String getTypeName() {
        return typeName;
    }

    public String getDate() {
        return date;
    }

    public String getAmoutString() {
        return amoutString;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getCARD_NUM_HANDLED() {
        return CARD_NUM_HANDLED;
    }

    public boolean getWireCard(){
        return this.wireCard;
    }

    /**
     * Calling it again overwrites every derived field from the current raw fields, except
     * CARD_NUM_HANDLED. That field keeps its old value when the card number is null or has four
     * characters or fewer.
     */
    public void selfImpl(){
        // ORDER_TYPE takes precedence over product type: ORDER_TYPE 1 gives index 1 whatever
        // PRODUCT_TYPE is. Otherwise PRODUCT_TYPE "1" gives 2, and anything else, including null,
        // gives 0.
        int typeIndex =  "1".equals(PRODUCT_TYPE) ? 2 : 0;
        typeIndex = ORDER_TYPE == 1 ? 1 : typeIndex;
        typeName = typeArray[typeIndex];
        // Zero means no mark. It remains for a null or unrecognised payment method, and for card
        // methods whose CARD_TYPE is null or not VISA, OTHER or MASTER.
        drawable = 0;
        // Needed because a switch on a null String throws NullPointerException.
        if (PAYMENT_METHOD != null) {
            switch (PAYMENT_METHOD) {
                // Methods "1" and "5" get identical card handling; only "1" also lets
                // getMERCHANT_ID() return the merchant id.
                case "1": {
                    //visa / master
                    if (CARD_TYPE != null) {
                        // Matching is case-sensitive, so a CARD_TYPE of "visa" gets no mark.
                        switch (CARD_TYPE) {
                            case "VISA":
                            case "OTHER":
                                drawable = drawableArray[0];
                                break;
                            case "MASTER":
                                drawable = drawableArray[1];
                                break;
                        }
                    }
                    // Set whether or not the card type produced a mark.
                    wireCard = true;
                    break;
                }
                case "2": {
                    //apple
                    drawable = drawableArray[2];
                    break;
                }
                case "3": {
                    //google
                    drawable = drawableArray[3];
                    break;
                }
                case "4": {
                    //ali
                    drawable = drawableArray[4];
                    break;
                }
                // Same card handling as method "1".
                case "5": {
                    //visa / master
                    if (CARD_TYPE != null) {
                        switch (CARD_TYPE) {
                            case "VISA":
                            case "OTHER":
                                drawable = drawableArray[0];
                                break;
                            case "MASTER":
                                drawable = drawableArray[1];
                                break;
                        }
                    }
                    wireCard = true;
                    break;
                }
            }
        }
        // CREATE_DATE is read as milliseconds since the epoch and formatted in the default time
        // zone; for example, 0 gives "01/01/1970 00:00" under UTC.
        date = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(CREATE_DATE));
        // Uses the default locale, so the decimal separator may be a comma; 12.5 becomes "12.50".
        amoutString = String.format("%.2f", DOUBLE_AMOUNT);
        // Replaces every digit except the last four with '*' and leaves other characters, such as
        // spaces, in place: "1234 5678 9012 3456" becomes "**** **** **** 3456".
        if (CARD_NUM != null && CARD_NUM.length() > 4){
            final int show = 4;
            CARD_NUM_HANDLED = CARD_NUM.substring(0, CARD_NUM.length() - show).replaceAll("[0-9]","*").concat(CARD_NUM.substring(CARD_NUM.length() - show));
        }
    }

    public int getID() {
        return ID;
    }

    public int getORDER_TYPE() {
        return ORDER_TYPE;
    }

    public long getCREATE_DATE() {
        return CREATE_DATE;
    }

    public double getDOUBLE_AMOUNT() {
        return DOUBLE_AMOUNT;
    }

    public String getREQUEST_ID() {
        return REQUEST_ID;
    }

    public String getPURCHASE_NAME() {
        return PURCHASE_NAME;
    }

    public double getAMOUNT() {
        return AMOUNT;
    }

    public String getAUTHORIZATION_CODE() {
        return AUTHORIZATION_CODE;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public String getPAYMENT_TYPE() {
        return PAYMENT_TYPE;
    }

    public int getUP_SIM() {
        return UP_SIM;
    }

    public String getCARD_TYPE() {
        return CARD_TYPE;
    }

    public String getCARD_NUM() {
        return CARD_NUM;
    }

    /**
     * Returns the count as text, so zero points come back as "0".
     */
    public String getEARNED_MB_POINT() {
        return String.valueOf(EARNED_MB_POINT);
    }

    public String getUSED_MB_POINT() {
        return String.valueOf(USED_MB_POINT);
    }

    public String getTRAN_HIS_MERCHANT_EMAIL() {
        return TRAN_HIS_MERCHANT_EMAIL;
    }

    /**
     * Turns each literal backslash followed by n in the stored text into a real line break. The
     * regex \\n, written as "\\\\n" in Java source, matches that two-character pair.
     */
    public String getTRAN_HIS_ADDRESS() {
        if (TRAN_HIS_ADDRESS == null){
            return null;
        }
        return TRAN_HIS_ADDRESS.replaceAll("\\\\n", "\n");
    }

    public String getTRAN_HIS_MERCHANT_URL() {
        return TRAN_HIS_MERCHANT_URL;
    }

    public String getTRAN_HIS_MERCHANT_NAME() {
        return TRAN_HIS_MERCHANT_NAME;
    }

    public String getTRAN_HIS_WIRECARD_ID() {
        return TRAN_HIS_WIRECARD_ID;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public String getUNIQUE_NO() {
        return UNIQUE_NO;
    }

    public String getCURRENCIES() {
        return CURRENCIES;
    }

    public String getPAYMENT_METHOD() {
        return PAYMENT_METHOD;
    }

    /**
     * Returns null for every payment method other than "1", including "5", even when MERCHANT_ID
     * has been set.
     */
    public String getMERCHANT_ID() {
        if (!"1".equals(PAYMENT_METHOD)) return null;
        return MERCHANT_ID;
    }

    public String getMULT_PAYMENT_TYPE() {
        return MULT_PAYMENT_TYPE;
    }

    /**
     * Setters only store raw values; the derived fields change only when selfImpl() runs again.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public void setORDER_TYPE(int ORDER_TYPE) {
        this.ORDER_TYPE = ORDER_TYPE;
    }

    public void setCREATE_DATE(long CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    public void setDOUBLE_AMOUNT(double DOUBLE_AMOUNT) {
        this.DOUBLE_AMOUNT = DOUBLE_AMOUNT;
    }

    public void setREQUEST_ID(String REQUEST_ID) {
        this.REQUEST_ID = REQUEST_ID;
    }

    public void setPURCHASE_NAME(String PURCHASE_NAME) {
        this.PURCHASE_NAME = PURCHASE_NAME;
    }

    public void setAMOUNT(double AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public void setAUTHORIZATION_CODE(String AUTHORIZATION_CODE) {
        this.AUTHORIZATION_CODE = AUTHORIZATION_CODE;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public void setPAYMENT_TYPE(String PAYMENT_TYPE) {
        this.PAYMENT_TYPE = PAYMENT_TYPE;
    }

    public void setUP_SIM(int UP_SIM) {
        this.UP_SIM = UP_SIM;
    }

    public void setCARD_TYPE(String CARD_TYPE) {
        this.CARD_TYPE = CARD_TYPE;
    }

    /**
     * Does not refresh CARD_NUM_HANDLED; call selfImpl() afterwards to re-mask the number.
     */
    public void setCARD_NUM(String CARD_NUM) {
        this.CARD_NUM = CARD_NUM;
    }

    public void setEARNED_MB_POINT(int EARNED_MB_POINT) {
        this.EARNED_MB_POINT = EARNED_MB_POINT;
    }

    public void setUSED_MB_POINT(int USED_MB_POINT) {
        this.USED_MB_POINT = USED_MB_POINT;
    }

    public void setTRAN_HIS_MERCHANT_EMAIL(String TRAN_HIS_MERCHANT_EMAIL) {
        this.TRAN_HIS_MERCHANT_EMAIL = TRAN_HIS_MERCHANT_EMAIL;
    }

    /**
     * Stored as given; getTRAN_HIS_ADDRESS() converts escaped line breaks when the value is read.
     */
    public void setTRAN_HIS_ADDRESS(String TRAN_HIS_ADDRESS) {
        this.TRAN_HIS_ADDRESS = TRAN_HIS_ADDRESS;
    }

    public void setTRAN_HIS_MERCHANT_URL(String TRAN_HIS_MERCHANT_URL) {
        this.TRAN_HIS_MERCHANT_URL = TRAN_HIS_MERCHANT_URL;
    }

    public void setTRAN_HIS_MERCHANT_NAME(String TRAN_HIS_MERCHANT_NAME) {
        this.TRAN_HIS_MERCHANT_NAME = TRAN_HIS_MERCHANT_NAME;
    }

    public void setTRAN_HIS_WIRECARD_ID(String TRAN_HIS_WIRECARD_ID) {
        this.TRAN_HIS_WIRECARD_ID = TRAN_HIS_WIRECARD_ID;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public void setUNIQUE_NO(String UNIQUE_NO) {
        this.UNIQUE_NO = UNIQUE_NO;
    }

    public void setCURRENCIES(String CURRENCIES) {
        this.CURRENCIES = CURRENCIES;
    }

    /**
     * The mark and the wireCard flag follow this value only after selfImpl() runs.
     */
    public void setPAYMENT_METHOD(String PAYMENT_METHOD) {
        this.PAYMENT_METHOD = PAYMENT_METHOD;
    }

    /**
     * Stored regardless of payment method; getMERCHANT_ID() applies the method check when the
     * value is read.
     */
    public void setMERCHANT_ID(String MERCHANT_ID) {
        this.MERCHANT_ID = MERCHANT_ID;
    }

    public void setMULT_PAYMENT_TYPE(String MULT_PAYMENT_TYPE) {
        this.MULT_PAYMENT_TYPE = MULT_PAYMENT_TYPE;
    }
}
