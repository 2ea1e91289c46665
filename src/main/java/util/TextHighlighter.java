/*
 * Three independent static helpers: density conversion, a fixed-format UTC date, and colouring a
 * whole string. None of them keeps state.
 */
package util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Small text and size helpers shared by views and models (imported as util.TextHighlighter and
 * text.TextHighlighter). Only dpToPx is here so far.
 */
public final class TextHighlighter {
    private TextHighlighter() {
    }

    /** Density-independent pixels to whole pixels, rounded to nearest: 3dp at density 2.75 gives 8. */
    public static int dpToPx(float dp, Context context) {
        // The int cast truncates toward zero, so adding 0.5 first rounds positive values to the
        // nearest pixel.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A time in milliseconds as a day, e.g. 0 -> "01/01/1970" (in UTC). */
    public static String formatDate(long millis) {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe. Locale.US
        // keeps the digits ASCII on any device.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        // UTC makes the day shown independent of the device's time zone.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** (bind2) The text in the given colour, e.g. a "Buy now" or "How to register" link label. */
    public static CharSequence highlight(String text, int color) {
        // Null becomes empty text rather than failing.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        // The span covers every character, from 0 to the length.
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
