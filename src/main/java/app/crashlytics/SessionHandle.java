package app.crashlytics;

/**
 * A native session's handle, as NativeSessionBridge.getSession returns it (callers use no members
 * of it).
 */
public interface SessionHandle {
}
