/*
 * Plain holder of six values, five strings and one int, set and read through getters and setters;
 * the fields are also public, so they can be read or written directly. Unlike CartInfo, it is not
 * Serializable.
 */
package com.evnevo.afs.module.cart.model;

public class CheckRedeemPointResponse {
    public String cardNumber;
    public String iccid;
    public String lastTxnDate;
    /**
     * An int, so it reads as 0 when not set, whereas the String fields read as null.
     */
    public int mbPointBalance;
    public String moneybackId;
    public String numberNo;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getIccid() {
        return iccid;
    }

    public String getLastTxnDate() {
        return lastTxnDate;
    }

    public int getMbPointBalance() {
        return mbPointBalance;
    }

    public String getMoneybackId() {
        return moneybackId;
    }

    public String getNumberNo() {
        return numberNo;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setLastTxnDate(String lastTxnDate) {
        this.lastTxnDate = lastTxnDate;
    }

    public void setMbPointBalance(int mbPointBalance) {
        this.mbPointBalance = mbPointBalance;
    }

    public void setMoneybackId(String moneybackId) {
        this.moneybackId = moneybackId;
    }

    public void setNumberNo(String numberNo) {
        this.numberNo = numberNo;
    }
}
