/*
 * Immutable pair of strings, each fixed once by the constructor in order.
 */
package app.travel.model;

public class StringPairHolder4 {
        public final String first;
        public final String second;

        public StringPairHolder4(String a, String b) {
            this.first = a;
            this.second = b;
        }
    }
