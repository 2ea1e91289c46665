/*
 * Read-only holder of the redeemed amount, which is 0 if never filled.
 */
package com.evnevo.afs.module.redeem.bean;

/**
 * Result of redeeming a top-up card: the amount (HK$) added to the SIM.
 */
public class AddValueTopUpCardBean {
    private int amount;

    public int getAmount() {
        return amount;
    }
}
