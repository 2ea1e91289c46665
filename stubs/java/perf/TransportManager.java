// Stand-in for the performance monitoring transport (firebase-perf is not served): counts the
// events it was asked to log; nothing is sent.
package perf;

public class TransportManager {

    public int logged;

    public void syncLog(Object metricBuilder, Object appState) {
        logged++;
    }
}
