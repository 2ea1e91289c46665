// Stand-in for the Crashlytics report queue (firebase-crashlytics is not served): the transport
// reports are sent through.
package crashlytics;

import com.google.android.datatransport.Transport;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public class ReportQueue {

    public Transport<CrashlyticsReport> transport;
}
