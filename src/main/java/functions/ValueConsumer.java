/*
 * Takes one value of type T and returns nothing, as a callback.
 */
package functions;

public interface ValueConsumer<T> {
    void accept(T t);
}
