// Stand-in for the string builder helper the shared callback uses (a support-library internal, not served).
package android.support.v4.media;

public class d_2 {
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
