/*
 * Computes its delegate's value once and caches it for later calls, using double-checked locking
 * on the instance and a sentinel for the unset state.
 */
package unnamed;

public final class ScopedProvider<T> implements Provider4<T> {
    /**
     * A sentinel rather than null marks the unset state, so a null result is cached too.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider4<T> delegate;
    public volatile Object value;

    /**
     * An existing ScopedProvider comes back as is; a directly constructed instance holds null, not
     * the sentinel, so instances are meant to come from here.
     */
    public static Provider4 of(Supplier2 supplier) {
        if (supplier instanceof ScopedProvider) {
            return supplier;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.value = UNINITIALIZED;
        scopedProvider.delegate = supplier;
        return scopedProvider;
    }

    @Override
    public final T get() {
        T result = (T) this.value;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = (T) this.value;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    // Re-read because delegate.get may re-enter get on the same thread and store a
                    // value first; a different result from that means a cycle.
                    Object current = this.value;
                    if (current == uninitialized || current == result) {
                        this.value = result;
                        this.delegate = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return result;
    }
}
