/*
 * Holds the checkout total's raw strings as data-binding fields and exposes formatted text fields
 * derived from them. Each derived field is an ObservableField built with its source fields as
 * dependencies, so it notifies bound views when a source changes and recomputes its value in
 * get(). Strings that don't parse as numbers count as 0.
 */
package com.evnevo.afs.module.payment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.gms.internal.firebase_auth_api.MoneyFormat;

public class CheckoutTotalPresenter {
    public ObservableField<String> amount = new ObservableField<>();
    public ObservableField<String> balance = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
    public ObservableField<String> deduction = new ObservableField<>();
    /**
     * Set through setSelected. As a plain Boolean it does not notify bound views.
     */
    public Boolean selected = false;

    {
        amountText = new ObservableField<String>(amount) {
            @Override
            public String get() {
                return MoneyFormat.formatText(amount.get());
            }
        };

        // Balance used for the payment, capped at the amount left after the deduction
        offsetText = new ObservableField<String>(amount, balance, deduction) {
            @Override
            public String get() {
                // A parse failure leaves the value at 0, and so does a null field, because the
                // exception from parsing null is caught too.
                double currentAmount = 0d;

                try {
                    currentAmount = Double.parseDouble(balance.get());
                } catch (Exception ignored) {
                }

                double total = 0d;
                double currentDeduction = 0d;

                try {
                    total = Double.parseDouble(amount.get());
                } catch (Exception ignored) {
                }

                try {
                    currentDeduction = Double.parseDouble(deduction.get());
                } catch (Exception ignored) {
                }
                total = total - currentDeduction;

                // Example: amount 100, deduction 30 and balance 80 give a total of 70, so the
                // offset is capped at 70 and shown as "-" followed by 70 formatted; a balance of
                // 50 stays 50.
                if (currentAmount > total) {
                    currentAmount = total;
                }

                return "-" + MoneyFormat.format(currentAmount);
            }
        };

        deductionText = new ObservableField<String>(deduction) {
            @Override
            public String get() {
                // A missing or unparseable deduction is shown as minus zero, formatted.
                double currentAmount = 0d;
                try {
                    currentAmount = Double.parseDouble(deduction.get());
                } catch (Exception ignored) {
                }
                return "-" + MoneyFormat.format(currentAmount);
            }
        };

        remarkText = new ObservableField<String>(remark) {
            @Override
            public String get() {
                return MoneyFormat.formatText(remark.get());
            }
        };
    }

    /**
     * Declared after the initializer block but still set by it, because declarations without
     * initializers don't reassign the fields afterward.
     */
    public ObservableField<String> amountText;
    public ObservableField<String> offsetText;
    public ObservableField<String> deductionText;
    public ObservableField<String> remarkText;

    public ObservableBoolean enabled = new ObservableBoolean(false);

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
