/*
 * Immutable box for one int, fixed when the object is built.
 */
package app.travel.model;

public class FinalIntHolder {
    public final int value;

    public FinalIntHolder(int value) {
        this.value = value;
    }

}
