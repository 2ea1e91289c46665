// Stand-in for the measurement task that hands a value to the measurement client (Firebase
// Analytics is not served).
package com.google.android.gms.internal.measurement;

public class e1_2 implements Runnable {

    public final q1_2 client;
    public final String value;
    public final int kind;

    public e1_2(q1_2 client, String value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.userValue = value;
    }
}
