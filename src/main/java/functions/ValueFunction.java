/*
 * Maps one input of type T to a result of type R.
 */
package functions;

public interface ValueFunction<T, R> {
    R apply(T t);
}
