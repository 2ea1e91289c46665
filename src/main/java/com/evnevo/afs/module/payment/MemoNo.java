/*
 * Serializable bean holding an int type and two memo number strings, with plain getters and
 * setters; the accessors keep the underscore of memoNo_Prepayment.
 */
package com.evnevo.afs.module.payment;

import java.io.Serializable;

public class MemoNo implements Serializable {
    private int type;
    private String memoNo;
    private String memoNo_Prepayment;

    public String getMemoNo() {
        return memoNo;
    }

    public String getMemoNo_Prepayment() {
        return memoNo_Prepayment;
    }

    public int getType() {
        return type;
    }

    public void setMemoNo(String memoNo) {
        this.memoNo = memoNo;
    }

    public void setMemoNo_Prepayment(String memoNo_Prepayment) {
        this.memoNo_Prepayment = memoNo_Prepayment;
    }

    public void setType(int type) {
        this.type = type;
    }
}
