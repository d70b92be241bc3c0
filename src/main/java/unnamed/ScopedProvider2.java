/*
 * Memoizing wrapper that makes any provider a lazily evaluated single value per wrapper instance,
 * with factory methods that avoid wrapping twice.
 */
package unnamed;

import java.util.Objects;

// Caches the first value of the wrapped provider (double-checked locking).
public final class ScopedProvider2<T> implements Provider2<T>, LazyValue<T> {

  /**
   * A sentinel distinct from every real value, so a provider that returns null is cached as null
   * as well.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Object instance = ScopedProvider2.UNINITIALIZED;

  /**
   * Cleared once the first value is stored, so the delegate and whatever it references can be
   * garbage collected.
   */
  public volatile Provider2<T> provider;

  public ScopedProvider2(Provider2<T> provider2) {
    super();
    this.provider = provider2;
  }

  public static <P extends Provider2<T>, T> LazyValue<T> asLazy(P provider) {
    if ((provider instanceof LazyValue)) {
      // An existing LazyValue is returned unchanged, so wrapping it again yields the same object.
      return (LazyValue) provider;
    }
    return new ScopedProvider2<>(Objects.requireNonNull(provider));
  }

  public static <P extends Provider2<T>, T> Provider2<T> wrap(P provider) {
    // A null provider throws NullPointerException here.
    provider.getClass();
    if ((provider instanceof ScopedProvider2)) {
      return provider;
    }
    return new ScopedProvider2<>(provider);
  }

  @Override
  public final T get() {
    Object instance = this.instance;
    Object uninitialized = ScopedProvider2.UNINITIALIZED;
    if (instance == uninitialized) {
      synchronized (this) {
        instance = this.instance;
        if (instance == uninitialized) {
          final Object value = this.provider.get();
          // Re-reading after the call catches recursion. If the provider's get re-entered this
          // method on the same thread (the lock is reentrant) and stored a value, a different
          // second value throws, while the same value is accepted.
          Object instance2 = this.instance;
          instance = value;
          if (instance2 != uninitialized) {
            if (instance2 != value) {
              throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                  + instance2 + " & " + value + ". This is likely due to a circular dependency.");
            }
          }
          this.instance = instance;
          this.provider = null;
        }
      }
    }
    // After the first call, readers take the volatile field without locking.
    return (T) instance;
  }
}
