// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): Crashlytics report with its session id (c) and file (b).
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public class y_2 {
    public final String id;
    public final File file;

    public y_2(String id, File file) {
        this.id = id;
        this.file = file;
    }

    public File b() {
        return file;
    }

    public String c() {
        return id;
    }
}
