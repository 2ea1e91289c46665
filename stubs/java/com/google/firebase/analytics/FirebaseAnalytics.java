// Stand-in for Firebase Analytics (firebase-analytics is not served): one client per process
// whose measurement part (a) runs tasks on its executor; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.q1_2;

public final class FirebaseAnalytics {

    public static FirebaseAnalytics instance;

    public final q1_2 a = new q1_2();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        // Ignores the context, which the library builds its instance from.
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
