/*
 * Maps two inputs of types T1 and T2 to a result of type R.
 */
package functions;

public interface TwoArgFunction<T1, T2, R> {
    R apply(T1 t1, T2 t2);
}
