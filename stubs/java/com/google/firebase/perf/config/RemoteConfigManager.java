// Stand-in for Firebase Performance's remote config manager (not served): the one instance
// app/injection hands out.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager instance = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return instance;
    }
}
