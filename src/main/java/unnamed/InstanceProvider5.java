/*
 * Supplies one fixed instance, given at construction, returning that same reference on every call.
 */
package unnamed;

public final class InstanceProvider5<T> implements Supplier2<T> {
    public final T instance;

    public InstanceProvider5(T instance) {
        this.instance = instance;
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
