/*
 * Holds the icon and policy text fixed at construction, plus two observables that data-bound
 * layouts watch: url, which starts null, and expanded, which starts false.
 */
package com.evnevo.afs.module.payment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * What the payment summary panels show: the payment method's icon, the refund-and-return policy
 * text, the merchant information page and whether the panel is expanded.
 */
public class PaymentViewModel {

    public final int imageRes;

    public final CharSequence policyText;

    public final ObservableField<String> url = new ObservableField<>();

    public final ObservableBoolean expanded = new ObservableBoolean(false);

    public PaymentViewModel(int imageRes, CharSequence policyText) {
        this.imageRes = imageRes;
        this.policyText = policyText;
    }
}
