// Stand-in for the performance monitoring cache (firebase-perf is not served): the preferences
// it keeps its settings in.
package com.google.firebase.perf.config;

import android.content.SharedPreferences;

public class DeviceCacheManager {

    public volatile SharedPreferences sharedPref;
}
