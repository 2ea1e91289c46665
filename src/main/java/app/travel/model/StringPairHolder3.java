/*
 * Holds two final strings in constructor order: a as first, b as second.
 */
package app.travel.model;

public class StringPairHolder3 {
        public final String first;
        public final String second;

        public StringPairHolder3(String a, String b) {
            this.first = a;
            this.second = b;
        }
    }
