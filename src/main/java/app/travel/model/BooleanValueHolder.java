/*
 * Mutable box around a single boolean that callers can read and overwrite.
 */
package app.travel.model;

public class BooleanValueHolder {
    public boolean value;

    public BooleanValueHolder(boolean value) {
        this.value = value;
    }

}
