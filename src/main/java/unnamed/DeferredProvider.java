/*
 * Wraps a value provider that may be set later, and runs registered callbacks once it is
 * available. The volatile delegate is compared with the UNINITIALIZED sentinel. While it is unset,
 * each new callback is chained with the pending consumer under the instance lock.
 */
package unnamed;

public final class DeferredProvider<T> implements ValueProvider<T>, Deferred<T> {
    public static final StringBuilderHelper NO_OP_CALLBACK = new StringBuilderHelper();
    public static final ExecutorProvider UNINITIALIZED = new ExecutorProvider(0);

    /**
     * Pending callback; replaced under the lock while the delegate is still
     * {@link #UNINITIALIZED}.
     */
    public Deferred.ResultCallback<T> consumer;

    /**
     * The delegate, or {@link #UNINITIALIZED} while it is not yet available.
     */
    public volatile ValueProvider<T> delegate;

    public DeferredProvider(StringBuilderHelper consumer, ValueProvider delegate) {
        this.consumer = consumer;
        this.delegate = delegate;
    }

    @Override
    public void whenAvailable(Deferred.ResultCallback<T> consumer) {
        // On the fast path the delegate is already set, so the callback runs at once without
        // locking.
        ValueProvider<T> init = this.delegate;

        if (init != UNINITIALIZED) {
            consumer.onAvailable(init);
            return;
        }

        ValueProvider<T> delegate = null;
        synchronized (this) {
            // Checked again under the lock so that a callback is not chained after the delegate
            // has become set.
            if ((init = this.delegate) != UNINITIALIZED) {
                delegate = init;
            } else {
                Deferred.ResultCallback<T> existing = this.consumer;
                // Keeps the earlier pending callback together with the new one, so that no
                // registration is lost.
                this.consumer = new ResolverCallback(2,
                        (Deferred.ResultCallback<T>) existing,
                        consumer);
            }
        }

        // The callback runs outside the lock, so other callers are not held while it runs.
        if (delegate != null) consumer.onAvailable(delegate);
    }

    @Override
    public T get() {
        // Does not wait: before the delegate is set, this calls get on the sentinel.
        return delegate.get();
    }
}
