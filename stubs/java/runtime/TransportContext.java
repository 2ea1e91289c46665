// Stand-in for the data transport context (transport-runtime is not on the class path): a
// backend name and a priority.
package runtime;

import com.google.android.datatransport.Priority;

public class TransportContext {

    public final String backendName;
    public final Priority priority;

    public TransportContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public TransportContext withPriority(Priority priority) {
        // No extras are carried here; the runtime's withPriority keeps the backend name and the
        // extras.
        return new TransportContext(backendName, priority);
    }
}
