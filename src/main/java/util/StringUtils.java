/*
 * Helpers that turn null into empty text and start a builder from a text plus a suffix.
 */
package util;

/**
 * Small string helpers.
 */
public class StringUtils {

    /** The text, or "" for null. */
    public static String normalize(String text) {
        return text == null ? "" : text;
    }

    /** A builder holding text followed by suffix, to append more to. */
    public static StringBuilder withSuffix(String text, String suffix) {
        // text must not be null, since new StringBuilder(null) throws. A null suffix is appended
        // as "null".
        return new StringBuilder(text).append(suffix);
    }
}
