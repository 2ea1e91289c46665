// Stand-in for the Crashlytics core (firebase-crashlytics is not served): holds the
// data-collection switch (b).
package com.google.firebase.crashlytics.internal.common;

public class v_2 {

    public final a0_2 b;

    public v_2(a0_2 dataCollectionArbiter) {
        this.b = dataCollectionArbiter;
    }
}
