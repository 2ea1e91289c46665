// Stand-in for the data transport implementation (transport-runtime is not on the class path):
// events sent through it are dropped.
package runtime;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;

public class TransportImpl<T> implements Transport<T> {

    public final TransportContext transportContext;

    public TransportImpl(TransportContext transportContext) {
        this.transportContext = transportContext;
    }

    @Override
    public void send(Event<T> event) {
    }

    @Override
    public void schedule(Event<T> event, TransportScheduleCallback callback) {
        // This reports success at once; the runtime schedules the event and reports the real
        // outcome later.
        callback.onSchedule(null);
    }
}
