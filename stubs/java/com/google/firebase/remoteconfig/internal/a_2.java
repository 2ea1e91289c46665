// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): remote config fetch handler, its response (a_3) and backoff table (j).
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public static class a_3 {
    }
}
