// Stand-in for the Crashlytics data-collection switch (firebase-crashlytics is not served), with
// the short-named members the app sets: a preferences, b the Firebase instance, c the lock of d,
// d completed while collection is on, e whether d is completed, f whether the manifest value
// applies, g the value set in code.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.SharedPreferences;

import app.firebase.FirebaseInstance;
import app.util.CompletionSource;

public class a0_2 {

    public final SharedPreferences a;
    public final FirebaseInstance b;
    public final Object c = new Object();
    public CompletionSource<Void> d = new CompletionSource<>();
    public boolean e;
    public boolean f = true;
    public Boolean g;

    public a0_2(FirebaseInstance app) {
        this.b = app;
        this.a = app.context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        this.g = a(app.context);
    }

    /** The stored setting, or null when none was stored. */
    public Boolean a(Context context) {
        if (a.contains("firebase_crashlytics_collection_enabled")) {
            return a.getBoolean("firebase_crashlytics_collection_enabled", true);
        }
        return null;
    }

    /** Whether collection is on (on unless switched off). */
    public boolean b() {
        return g == null || g;
    }
}
