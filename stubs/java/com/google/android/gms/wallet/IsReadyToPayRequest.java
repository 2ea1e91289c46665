// Stand-in for Google Pay (play-services-wallet is not served): an is-ready-to-pay request read from JSON.
package com.google.android.gms.wallet;

public class IsReadyToPayRequest {
    public final String json;

    public IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }
}
