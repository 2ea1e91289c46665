/*
 * Serializable bean holding a maximum payment amount as a double, with a plain getter and setter,
 * next to a nested message type that has no fields.
 */
package com.evnevo.afs.module.payment.bean;

import java.io.Serializable;

public class AmountMax implements Serializable {
    public double maxPayment;
    public AppMessage appMessage;

    public double getMaxPayment() {
        return maxPayment;
    }

    public void setMaxPayment(double maxPayment) {
        this.maxPayment = maxPayment;
    }

    public AppMessage getAppMessage() {
        return null;
    }

    public void setAppMessage(AppMessage appMessage) {
    }

    public static class AppMessage {
    }

}
