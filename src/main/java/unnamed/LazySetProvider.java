/*
 * Builds a set once from a set of element providers, using double-checked locking on volatile
 * fields so only one thread does the building. After that, the provider set is dropped and each
 * call returns an unmodifiable view of the same set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider<T> implements Provider5<Set<T>> {
  public volatile Set<Provider5<T>> providers;
  public volatile Set<T> instances;

  @Override public Set<T> get() {
    if (instances == null) {
      synchronized (this) {
        if (instances == null) {
          // The set is backed by ConcurrentHashMap, so a provider returning null throws
          // NullPointerException. Equal values collapse into one element.
          Set<T> set = Collections.newSetFromMap(new ConcurrentHashMap<T, Boolean>());
          for (Provider5<T> provider : providers) {
            set.add(provider.get());
          }
          instances = set;
          providers = null;
        }
      }
    }
    return Collections.unmodifiableSet(instances);
  }

  // Not meant to be called; always fails.
  public LazySetProvider() {
    throw null;
  }

  public LazySetProvider(int i) {}
}
