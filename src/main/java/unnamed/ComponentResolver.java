/*
 * Resolves components by typed key. Implementations supply three lookups: a lazy handle, a single
 * provider and a set provider. The default methods build keys from a Class with
 * TypedAnnotationKey.of and unwrap providers into values.
 */
package unnamed;

import java.util.Set;

public interface ComponentResolver {

    default <T> Set<T> getAll(TypedAnnotationKey<T> key) {
        return (Set) provideSetOf(key).get();
    }

    default <T> LazyHandle<T> getLazy(Class<T> type) {
        return lazyOf(TypedAnnotationKey.of(type));
    }

    <T> LazyHandle<T> lazyOf(TypedAnnotationKey<T> key);

    <T> Provider5<T> provideOf(TypedAnnotationKey<T> key);

    <T> Provider5<Set<T>> provideSetOf(TypedAnnotationKey<T> key);

    /**
     * When no provider exists for the key, this returns null instead of calling get, and
     * get(Class) passes that null on.
     */
    default <T> T getOrNull(TypedAnnotationKey<T> key) {
        Provider5 provider = provideOf(key);
        if (provider == null) {
            return null;
        }
        return (T) provider.get();
    }

    default <T> T get(Class<T> type) {
        return getOrNull(TypedAnnotationKey.of(type));
    }

    default <T> Provider5<T> getProvider(Class<T> type) {
        return provideOf(TypedAnnotationKey.of(type));
    }
}
