/*
 * A single-method mapping from a T to a U.
 */
package unnamed;

public interface FunctionalMapper<T, U> {
    U apply(T t);
}
