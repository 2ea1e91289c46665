/*
 * Supplies a boolean on demand, taking no input, through getAsBoolean.
 */
package functions;

public interface BooleanProvider {
    boolean getAsBoolean();
}
