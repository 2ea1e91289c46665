/*
 * Captures the arguments of one openSession call so it can run later. handle receives a provider
 * and forwards the four stored values to openSession on the bridge that the provider supplies.
 */
package app.session;

import app.crashlytics.NativeSessionBridge;

import com.google.firebase.crashlytics.internal.model.a0_2;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * A deferred "open native session" call: NativeSessionController queues it until the bridge is
 * available, then it opens the session on that bridge.
 */
public final class OpenSessionTask implements Deferred.DeferredHandler<NativeSessionBridge> {
    public final String sessionId;
    public final String parentSessionId;
    public final long timestamp;
    public final a0_2 sessionData;

    public OpenSessionTask(String sessionId, String parentSessionId, long timestamp, a0_2 sessionData) {
        this.sessionId = sessionId;
        this.parentSessionId = parentSessionId;
        this.timestamp = timestamp;
        this.sessionData = sessionData;
    }

    @Override
    public void handle(Provider<NativeSessionBridge> provider) {
        // The values are the ones captured at construction, so the session keeps the timestamp of
        // the moment the task was built, not the moment handle runs.
        provider.get().openSession(sessionId, parentSessionId, timestamp, sessionData);
    }
}
