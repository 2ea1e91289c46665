/*
 * Keeps the application context instead of the context it was given.
 */
package app.storage;

import android.content.Context;

/**
 * Holds the application context the store is opened with (BaseApplication builds the store from
 * it).
 */
public class StorageCipher {

    public final Context context;

    public StorageCipher(Context context) {
        // Falls back to the given context when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
