// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): batched log request of the data transport backend.
package com.google.android.datatransport.cct.internal;

public class g_2 {
}
