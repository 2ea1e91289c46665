/*
 * Reads the active network from the connectivity service. A missing service or no active network
 * counts as offline, and only a connected network counts as online; isConnected gives the same
 * answer.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a connected network, from ConnectivityManager's active network.
 */
public final class NetworkChecker {
    private NetworkChecker() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The retry button's name for the same check. */
    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }
}
