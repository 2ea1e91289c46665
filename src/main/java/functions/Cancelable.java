/*
 * A single-method contract whose implementers decide what cancel stops.
 */
package functions;

/**
 * 可撤销的
 */
public interface Cancelable {
    void cancel();
}
