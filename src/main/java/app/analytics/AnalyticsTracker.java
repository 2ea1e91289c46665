/*
 * A single shared instance exposes a mutable FirebaseAnalytics field, which stays null until
 * something assigns it.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Holds the app's analytics client (set by BaseApplication).
 */
public class AnalyticsTracker {

    public static final AnalyticsTracker instance = new AnalyticsTracker();

    public FirebaseAnalytics firebaseAnalytics;
}
