/*
 * Serializable record of one payment order, read by PayOrderStatusCallback2 from the data of the
 * order-status reply. Every field is a plain value with a matching getter and setter, and no
 * setter validates or converts its input.
 */
package com.evnevo.afs.module.payment.bean;

import java.io.Serializable;

public class PayOrder implements Serializable {
    /**
     * These are the values getStatus() is compared against. PayOrderStatusCallback2 tests the
     * literal 2, so STATUS_PAY_SUCCEES must keep that value.
     */
    public static final int STATUS_NO_PAY = 0;//未支付
    public static final int STATUS_PAY_FAIL = 1;//支付失败
    public static final int STATUS_PAY_SUCCEES = 2;//已支付

    private long createDate;
    private String currencies;
    private String id;
    private String orderNo;
    private String paymentMethod;
    private String requestId;
    /**
     * Defaults to 0, the first status constant, when the reply leaves it unset.
     */
    private int status;
    /**
     * The amount is kept three ways: as text in stringAmount and as the doubles amount and
     * doubleAmount. Nothing here keeps the three in step.
     */
    private String stringAmount;
    private String uniqueNo;
    private double amount;
    private double doubleAmount;

    public long getCreateDate() {
        return this.createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getCurrencies() {
        return this.currencies;
    }

    public void setCurrencies(String currencies) {
        this.currencies = currencies;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaymentMethod() {
        return this.paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Read by the status callback to choose between the result screen and the reference popup.
     */
    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStringAmount() {
        return this.stringAmount;
    }

    public void setStringAmount(String stringAmount) {
        this.stringAmount = stringAmount;
    }

    public String getUniqueNo() {
        return this.uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getDoubleAmount() {
        return this.doubleAmount;
    }

    public void setDoubleAmount(double doubleAmount) {
        this.doubleAmount = doubleAmount;
    }

    public double getAmount() {
        return this.amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

}
