/*
 * Immutable pair of strings: argument a becomes first, argument b becomes second.
 */
package app.travel.model;

public class StringPairHolder {
        public final String first;
        public final String second;

        public StringPairHolder(String a, String b) {
            this.first = a;
            this.second = b;
        }
    }
