/*
 * Holds bindable state for an order summary screen: a show flag, a quantity and an amount string,
 * with no requests of its own.
 */
package com.evnevo.afs.module.cart;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.gms.internal.firebase_auth_api.MoneyFormat;
import com.evnevo.afs.module.cart.model.OrderSummaryBean;
import app.mvp.BasePresenter;

public class OrderSummaryContract$IPresenter extends BasePresenter<OrderSummaryBean, OrderSummaryView> {

    /**
     * No shown code reads or writes this flag.
     */
    public boolean hasLoaded;
    public ObservableBoolean showSummary = new ObservableBoolean(false);
    public ObservableInt quantity = new ObservableInt();
    public ObservableField<String> amount = new ObservableField<>();

    public OrderSummaryContract$IPresenter(OrderSummaryView view) {
        super(view);
        // Negative amount text bound to amount; the instance is not kept.
        new ObservableField<String>(amount) {
            @Override
            public String get() {
                double amt = 0;
                try {
                    // A null or non-numeric amount leaves amt at 0, giving the text for zero with
                    // a leading minus sign.
                    amt = Double.parseDouble(amount.get());
                } catch (Exception e) {
                }
                return "-" + MoneyFormat.format(amt);
            }
        };
    }
}
