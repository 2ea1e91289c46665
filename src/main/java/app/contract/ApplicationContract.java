package app.contract;

/**
 * The application object the app's singletons are wired to (BaseApplication).
 */
public interface ApplicationContract {
}
