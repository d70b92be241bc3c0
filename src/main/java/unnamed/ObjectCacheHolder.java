/*
 * Process-wide single instance exposing one LruCache2 of CacheEntry values keyed by string, built
 * with the argument 20.
 */
package unnamed;

public final class ObjectCacheHolder
{
    public static final ObjectCacheHolder INSTANCE = new ObjectCacheHolder();

    public final LruCache2<String, CacheEntry> cache = new LruCache2<>(20);
}
