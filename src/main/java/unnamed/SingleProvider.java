/*
 * Supplies a ReactiveSource of T each time provide() is called.
 */
package unnamed;

public interface SingleProvider<T> {
    ReactiveSource<T> provide();
}
