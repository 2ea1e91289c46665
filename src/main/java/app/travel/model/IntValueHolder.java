/*
 * Mutable box for one int that callers can read and overwrite.
 */
package app.travel.model;

public class IntValueHolder {
    public int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

}
