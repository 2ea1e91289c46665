// Stand-in for Google Pay (play-services-wallet is not served): a payment data request read from JSON.
package com.google.android.gms.wallet;

public class PaymentDataRequest {
    public final String json;

    public PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }
}
