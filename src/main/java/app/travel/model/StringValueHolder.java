/*
 * Mutable box around one String that callers can read and overwrite.
 */
package app.travel.model;

public class StringValueHolder {
    public String value;

    public StringValueHolder(String value) {
        this.value = value;
    }

}
