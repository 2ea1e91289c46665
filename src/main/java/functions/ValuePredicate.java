/*
 * Tests one value of type T and answers true or false.
 */
package functions;

public interface ValuePredicate<T> {
    boolean test(T t);
}
