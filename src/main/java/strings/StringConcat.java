/*
 * Joins a string and any value with Java's + operator; for example, "HK$" and 20 give "HK$20".
 */
package strings;

/**
 * String joining as the panel uses it (a null part reads "null", as with +).
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
