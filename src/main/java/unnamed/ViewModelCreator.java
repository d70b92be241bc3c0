/*
 * Builds a value of type T from a ComponentResolver.
 */
package unnamed;

public interface ViewModelCreator<T> {
    T create(ComponentResolver i);
}
