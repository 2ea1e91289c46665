/*
 * Holds one String in a public field that can be reassigned later.
 */
package app.travel.model;

public class StringValueHolder3 {
    public String value;

    public StringValueHolder3(String value) {
        this.value = value;
    }

}
