/*
 * Interface for a value holder of type T, with owner-based listener registration and two setters.
 */
package unnamed;

public interface ValueSource2<T> {
    void addListener(LifecycleHolder owner);

    void setValue(T value);

    void postValue(T value);
}
