/*
 * Presenter holding the add-value title, subtitle and maxAmount. maxAmount defaults to 1000.0, and
 * AmountOptionsCallback truncates it to an int limit.
 */
package com.evnevo.afs.module.sim;

import app.mvp.BasePresenter;

public class AddValueLimitPresenter extends BasePresenter<Object, CardManagementView> {
    public String title;
    public String subtitle;
    public double maxAmount;

    public AddValueLimitPresenter(CardManagementView cardManagementView) {
        super(cardManagementView);
        this.title = "";
        this.subtitle = "";
        this.maxAmount = 1000.0;
    }
}
