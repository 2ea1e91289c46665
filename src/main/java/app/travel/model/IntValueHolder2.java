/*
 * Mutable box for a single int, set at construction and writable afterwards.
 */
package app.travel.model;

public class IntValueHolder2 {
    public int value;

    public IntValueHolder2(int value) {
        this.value = value;
    }

}
