// Stand-in for a performance event waiting to be logged (firebase-perf is not served).
package perf;

public class PendingPerfEvent {

    public final Object metricBuilder;
    public final Object appState;

    public PendingPerfEvent(Object metricBuilder, Object appState) {
        this.metricBuilder = metricBuilder;
        this.appState = appState;
    }
}
