// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): Crashlytics executors (a).
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class k0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
