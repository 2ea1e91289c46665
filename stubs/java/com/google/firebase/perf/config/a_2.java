// Stand-in for Firebase Performance's config resolver (not served): e() returns the one instance
// app/injection hands out.
package com.google.firebase.perf.config;

public class a_2 {
    private static final a_2 instance = new a_2();

    public static a_2 e() {
        return instance;
    }
}
