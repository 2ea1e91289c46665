// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): reader of the data transport backend response.
package com.google.android.datatransport.cct.internal;

import java.io.Reader;

import p3.h_2;

public class j_2 {
    /** Reads a log response; this stand-in asks for no wait. */
    public static Object a(Reader reader) {
        return new h_2(0L);
    }
}
