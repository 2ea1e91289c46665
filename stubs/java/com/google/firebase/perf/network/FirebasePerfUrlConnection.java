// Stand-in for the performance monitoring URL wrapper (firebase-perf is not served): hands the connection back unwrapped.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    /**
     * The library instead returns a wrapper that records the connection's timing.
     */
    public static Object instrument(Object connection) {
        return connection;
    }
}
