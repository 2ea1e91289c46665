// Stand-in for a Crashlytics report (firebase-crashlytics is not served).
package com.google.firebase.crashlytics.internal.model;

public class CrashlyticsReport {
}
