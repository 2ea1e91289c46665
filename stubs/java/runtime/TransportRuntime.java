// Stand-in for the data transport runtime (transport-runtime is not on the class path): its
// uploader records the last context it was asked to upload.
package runtime;

public class TransportRuntime {

    public static final TransportRuntime instance = new TransportRuntime();

    public final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        // The instance is ready at once here; the runtime's getInstance throws until initialize
        // has run.
        return instance;
    }

    public static class Uploader {
        public TransportContext lastContext;
        public int lastAttempt;

        public void logAndUpdateState(TransportContext context, int attempt) {
            lastContext = context;
            lastAttempt = attempt;
        }
    }
}
