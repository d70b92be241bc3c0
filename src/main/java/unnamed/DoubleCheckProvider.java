/*
 * Memoizing wrapper that returns the first value its delegate yields on every later get, using
 * double-checked locking on the volatile instance field.
 */
package unnamed;

public final class DoubleCheckProvider<T> implements ValueProvider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider<T> delegate;
    public volatile Object instance;

    public static <P extends ValueProvider<T>, T> ValueProvider<T> provider(P delegate) {
        // Wrapping an existing DoubleCheckProvider again would only add a second lock, so it is
        // returned unchanged.
        if (delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        DoubleCheckProvider<T> doubleCheck = new DoubleCheckProvider<>();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.delegate = delegate;
        return doubleCheck;
    }

    @Override
    public final T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    // If delegate.get re-entered this method on the same thread, instance may
                    // already be set, because the lock is reentrant. A differing value then
                    // signals a dependency cycle.
                    Object currentInstance = this.instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Later calls never reach the delegate because instance is no longer
                    // UNINITIALIZED, so dropping it lets it be garbage collected.
                    this.delegate = null;
                }
            }
        }
        return (T) result;
    }
}
