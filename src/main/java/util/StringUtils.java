package util;

/**
 * Small string helpers.
 */
public class StringUtils {

    /** The text, or "" for null. */
    public static String normalize(String text) {
        return text == null ? "" : text;
    }
}
