// Stand-in for Firebase Crashlytics' analytics event logger interface (not served): the event
// sink app/logging/FirebaseLogBridge implements.
package analytics;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void logEvent(String name, Bundle params);
}
