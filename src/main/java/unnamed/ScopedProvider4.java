package unnamed;

/**
 * A provider wrapper that memoizes the first result of its delegate, so every later call returns the same
 * instance.
 */
public final class ScopedProvider4 implements ContextProvider3 {
    /**
     * A private sentinel, distinct from null, marks the unset state, so a delegate that returns
     * null is still memoized and not called again.
     */
    public static final Object UNINITIALIZED = new Object();

    /*
     * The delegate is set until the first result is stored; after that only the instance is kept.
     */

    public volatile ContextProvider3 delegate;
    public volatile Object instance;

    /**
     * Wraps {@code provider} in a {@link ScopedProvider4}, unless it already is one.
     *
     * @param provider The provider to be evaluated once on the first {@link #get()} call.
     */
    public static ContextProvider3 of(ContextProvider3 provider) {
        // A provider that is already scoped is returned unchanged, so wrapping twice never adds a
        // second caching layer.
        if (provider instanceof ScopedProvider4) {
            return provider;
        }

        ScopedProvider4 scopedProvider = new ScopedProvider4();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.delegate = provider;

        return scopedProvider;
    }

    @Override
    public final Object get() {
        // The first check reads the volatile field without the lock; only the first calls, before
        // a result is stored, pay for synchronization.
        Object result = instance;

        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock, because another thread may have stored the result
                // while this one waited.
                result = instance;
                if (result == UNINITIALIZED) {

                    // The lock is reentrant, so the delegate may call back into get on the same
                    // thread.
                    result = delegate.get();

                    /*
                     * A recursive call may already have stored a different result.
                     */

                    Object currentInstance = instance;
                    // A recursive call that stored the same object is accepted; only a different
                    // object fails.
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + currentInstance
                                        + " & "
                                        + result
                                        + ". This is likely due to a "
                                        + "circular dependency.");
                    }

                    /*
                     * remember result, clear delegate
                     */

                    instance = result;

                    /*
                     * Null out the reference to the provider. We are never going to need it again, so we
                     * can make it eligible for GC.
                     */
                    delegate = null;
                }
            }
        }

        return result;
    }
}
