// Stand-in for the Firebase app instance the app reaches into (firebase-crashlytics is not
// served): the application context and a component registry that holds Crashlytics.
package app.firebase;

import android.content.Context;

import app.crashlytics.CrashlyticsHandle;

import java.util.HashMap;
import java.util.Map;

public class FirebaseInstance {

    public static FirebaseInstance instance;

    public final Context context;

    public final Components components = new Components();

    public FirebaseInstance(Context context) {
        this.context = context;
    }

    /** The instance of the running application (made on first use). */
    public static synchronized FirebaseInstance getInstance() {
        if (instance == null) {
            Context context;
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application", e);
            }
            instance = new FirebaseInstance(context);
            instance.components.put(CrashlyticsHandle.class, new CrashlyticsHandle(instance));
        }
        return instance;
    }

    /** Throws once the instance was deleted; this stand-in is never deleted. */
    public void checkState() {
    }

    public static class Components {
        public final Map<Class<?>, Object> map = new HashMap<>();

        public <T> void put(Class<T> type, T component) {
            map.put(type, component);
        }

        @SuppressWarnings("unchecked")
        public <T> T get(Class<T> type) {
            return (T) map.get(type);
        }
    }
}
