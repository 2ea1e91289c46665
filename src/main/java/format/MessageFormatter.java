/*
 * Builds a string by appending the parts in order, with no separator.
 */
package format;

/**
 * Joins message parts into one string.
 */
public class MessageFormatter {

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // append(Object) writes null as "null".
            builder.append(part);
        }
        return builder.toString();
    }

    public static String format(String message, Object value) {
        // format("Total: ", 3) gives "Total: 3".
        return concat(message, value);
    }
}
