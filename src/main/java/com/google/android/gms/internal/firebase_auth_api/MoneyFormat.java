/*
 * Formats amounts of money as Hong Kong dollars with grouping and two decimals; the text and
 * whole-number forms turn their input into a double and pass it to format.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Locale;

/**
 * The app's money format (the app's own helper, kept in the package its callers import): Hong Kong
 * dollars with grouping and two decimals, e.g. 1234.5 -> "HK$1,234.50".
 */
public final class MoneyFormat {
    private MoneyFormat() {
    }

    public static String format(double amount) {
        // Locale.US fixes comma grouping and a dot decimal whatever the device locale; %,.2f
        // rounds to two places, so -5.678 gives HK$-5.68.
        return String.format(Locale.US, "HK$%,.2f", amount);
    }

    /** An amount given as text; text that is not a number counts as 0. */
    public static String formatText(String amount) {
        double value = 0;
        // A null text throws NullPointerException and a non-number throws NumberFormatException;
        // both are RuntimeExceptions, so either one gives HK$0.00.
        try {
            value = Double.parseDouble(amount);
        } catch (RuntimeException e) {
            value = 0;
        }
        return format(value);
    }

    /** A whole amount, e.g. 20 -> "HK$20.00". */
    public static String formatWhole(int amount) {
        return format(amount);
    }
}
