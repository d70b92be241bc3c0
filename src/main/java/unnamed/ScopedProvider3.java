/*
 * Lazy provider that calls its delegate at most once, using a double-checked lock, and returns the
 * cached result on every later get. The factory method of wraps a supplier unless it is already
 * this type.
 */
package unnamed;

public final class ScopedProvider3 implements ScopedProviderBase {
    /**
     * The sentinel is distinct from null, so a null result from the delegate is cached like any
     * other value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ScopedProviderBase delegate;
    public volatile Object cachedValue;

    @Override
    public final Object get() {
        Object t = this.cachedValue;
        if (t == UNINITIALIZED) {
            synchronized (this) {
                t = this.cachedValue;
                if (t == UNINITIALIZED) {
                    t = this.delegate.get();
                    // The cache is read again after the delegate returns, because a recursive get
                    // on the same thread may already have stored a value. A different value there
                    // points to a dependency cycle.
                    Object obj = this.cachedValue;
                    if (obj != UNINITIALIZED && obj != t) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj + " & " + t + ". This is likely due to a circular dependency.");
                    }
                    this.cachedValue = t;
                    // Dropping the delegate lets it be garbage collected once the value is cached.
                    this.delegate = null;
                }
            }
        }
        return t;
    }

    public static ScopedProviderBase of(ScopedSupplier scopedSupplier) {
        // An existing instance is returned as is, so it is never wrapped twice.
        if ((Object) scopedSupplier instanceof ScopedProvider3) {
            return scopedSupplier;
        }
        ScopedProvider3 scopedProvider3 = new ScopedProvider3();
        scopedProvider3.cachedValue = UNINITIALIZED;
        scopedProvider3.delegate = scopedSupplier;
        return scopedProvider3;
    }
}
