/*
 * Holds profile values (card number, iccid, last transaction date, point balance, moneybackId,
 * numberNo) in private fields. They are reached only through getters and setters, which store and
 * return values with no other logic.
 */
package com.evnevo.afs.module.cart.model;

public class MbProfileResponse {

    private String cardNumber;
    private String iccid;
    /**
     * The last transaction date stays a raw string; nothing here parses it.
     */
    private String lastTxnDate;
    /**
     * As a primitive int this defaults to 0, so a balance that was never set cannot be told apart
     * from a real balance of 0.
     */
    private int mbPointBalance;
    private String moneybackId;
    private String numberNo;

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
