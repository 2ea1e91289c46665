/*
 * A generic marker interface with two type parameters and no methods.
 */
package functions;

public interface TypePair<T1, T2>
{
}
