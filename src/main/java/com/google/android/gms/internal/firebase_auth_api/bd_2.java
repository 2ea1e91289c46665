package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;

import com.evnevo.afs.AFSApplication;

/**
 * String lookup (the app's own helper, kept in the package its callers import): b() reads from the
 * running application, c() from the given context.
 */
public final class bd_2 {
    private bd_2() {
    }

    public static String b(int resId) {
        return c(AFSApplication.instance, resId);
    }

    public static String c(Context context, int resId) {
        return context.getString(resId);
    }
}
