/*
 * Static string lookup. get(resId) forwards to get(context, resId) with AFSApplication.instance,
 * which must already be set. The two-argument form calls getString on the given context.
 */
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;

import com.evnevo.afs.AFSApplication;

/**
 * String lookup (the app's own helper, kept in the package its callers import): get(resId) reads from the
 * running application, get(context, resId) from the given context.
 */
public final class AppStrings {
    private AppStrings() {
    }

    public static String get(int resId) {
        return get(AFSApplication.instance, resId);
    }

    public static String get(Context context, int resId) {
        return context.getString(resId);
    }
}
