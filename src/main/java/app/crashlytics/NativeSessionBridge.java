package app.crashlytics;

import com.google.firebase.crashlytics.internal.model.a0_2;

/**
 * Native session bridge interface
 */
public interface NativeSessionBridge {
    /**
     * Opens a session
     * 
     * @param sessionId the session id
     * @param sessionData the session data
     */
    void openSession(
            final String sessionId, final String otherSessionId, final long sessionStartTimestampMs,
            final a0_2 sessionData);

    /**
     * Whether a native session exists under this id.
     */
    boolean hasSession(String sessionId);

    /**
     * Returns the handle for a session
     * 
     * @param sessionId the session id
     */
    SessionHandle getSession(String sessionId);

    /**
     * Whether the native side can be used at all.
     */
    boolean isAvailable();
}
