package com.google.android.gms.internal.firebase_auth_api;

import java.util.Locale;

/**
 * The app's money format (the app's own helper, kept in the package its callers import): Hong Kong
 * dollars with grouping and two decimals, e.g. 1234.5 -> "HK$1,234.50".
 */
public final class yd {
    private yd() {
    }

    public static String a(double amount) {
        return String.format(Locale.US, "HK$%,.2f", amount);
    }

    /** An amount given as text; text that is not a number counts as 0. */
    public static String c(String amount) {
        double value = 0;
        try {
            value = Double.parseDouble(amount);
        } catch (RuntimeException e) {
            value = 0;
        }
        return a(value);
    }

    /** A whole amount, e.g. 20 -> "HK$20.00". */
    public static String b(int amount) {
        return a(amount);
    }
}
