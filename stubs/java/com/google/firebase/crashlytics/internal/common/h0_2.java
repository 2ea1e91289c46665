// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): Crashlytics session reporting coordinator.
package com.google.firebase.crashlytics.internal.common;

public class h0_2 {
}
