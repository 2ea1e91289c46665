// Stand-in for Google Pay (play-services-wallet is not served): the payment data a finished Google Pay sheet returns
// in its result intent (extra "com.google.android.gms.wallet.PaymentData", the JSON text); null when there is none.
package com.google.android.gms.wallet;

import android.content.Intent;

public class PaymentData {
    public static final String EXTRA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    public PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA) == null) return null;
        return new PaymentData(data.getStringExtra(EXTRA));
    }

    public String toJson() {
        return json;
    }
}
