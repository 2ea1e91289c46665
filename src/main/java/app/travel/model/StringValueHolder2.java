/*
 * Immutable box for one string taken from the description argument; key is not stored.
 */
package app.travel.model;

public class StringValueHolder2 {
        public final String value;

        public StringValueHolder2(String key, String description) {

            this.value = description;
        }
    }
