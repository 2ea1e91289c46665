/*
 * Immutable string pair; the first constructor argument is first, the other second.
 */
package app.travel.model;

public class StringPairHolder2 {
        public final String first;
        public final String second;

        public StringPairHolder2(String a, String b) {
            this.first = a;
            this.second = b;
        }
    }
