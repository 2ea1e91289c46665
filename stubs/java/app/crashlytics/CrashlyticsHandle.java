// Stand-in for the Crashlytics entry point (firebase-crashlytics is not served): it only holds
// the data-collection switch the app turns on; nothing is reported.
package app.crashlytics;

import app.firebase.FirebaseInstance;

import com.google.firebase.crashlytics.internal.common.a0_2;
import com.google.firebase.crashlytics.internal.common.v_2;

public class CrashlyticsHandle {

    public final v_2 core;

    public CrashlyticsHandle(FirebaseInstance app) {
        this.core = new v_2(new a0_2(app));
    }
}
