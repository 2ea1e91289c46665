/*
 * Stands in for the real NativeSessionBridge, which a Deferred provider supplies later.
 * openSession never calls a bridge directly: it queues an OpenSessionTask on the provider to run
 * once a bridge exists. The query methods read bridgeRef, which starts null; while it is null,
 * hasSession and isAvailable return false and getSession returns EMPTY_SESSION.
 */
package app.crashlytics;

import com.google.firebase.inject.Deferred;

import android.util.Log;

import app.core.TaskDispatcher;
import app.session.OpenSessionTask;
import format.MessageFormatter;

import com.google.firebase.crashlytics.internal.model.a0_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Controls current native session at runtime
 */
public final class NativeSessionController implements NativeSessionBridge {

    /**
     * An empty session handle
     */
    public static final SessionHandle EMPTY_SESSION = new NoOpSessionHandle();

    /**
     * Holds the {@code NativeSessionBridge} once it is available
     */
    public final AtomicReference<NativeSessionBridge> bridgeRef = new AtomicReference<>(null);
    public final Deferred<NativeSessionBridge> bridgeProvider;

    public NativeSessionController(final Deferred<NativeSessionBridge> bridgeProvider) {
        this.bridgeProvider = bridgeProvider;
        // Registers a TaskDispatcher wrapping this controller, to run through whenAvailable once
        // the provider has a bridge.
        bridgeProvider.whenAvailable(new TaskDispatcher(this));
    }

    @Override
    public void openSession(
            final String sessionId, final String parentSessionId, final long timestamp,
            final a0_2 sessionData) {
        final String message = MessageFormatter.format("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE, so this prints only when verbose logging is enabled for the tag;
        // the message is built either way.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }

        final Deferred<NativeSessionBridge> provider = bridgeProvider;
        final OpenSessionTask openSessionTask =
                new OpenSessionTask(sessionId, parentSessionId, timestamp, sessionData);
        // The open is not performed now: the task is handed to whenAvailable, so it runs with the
        // bridge once the provider has one, and the caller does not wait.
        provider.whenAvailable(openSessionTask);
    }

    @Override
    public boolean hasSession(final String sessionId) {
        final NativeSessionBridge bridge = bridgeRef.get();
        // With no bridge stored yet, the answer is false rather than a delegated call.
        return (bridge != null) && bridge.hasSession(sessionId);
    }

    @Override
    public SessionHandle getSession(final String sessionId) {
        final NativeSessionBridge bridge = bridgeRef.get();
        // Before a bridge is stored, the shared no-op handle is returned instead of null, so
        // callers get a handle in every case.
        return (bridge == null) ? EMPTY_SESSION : bridge.getSession(sessionId);
    }

    @Override
    public boolean isAvailable() {
        final NativeSessionBridge bridge = bridgeRef.get();
        return (bridge != null) && bridge.isAvailable();
    }

    /**
     * A no-op session handle
     */
    public static final class NoOpSessionHandle implements SessionHandle {
        public NoOpSessionHandle() {
        }
    }
}
