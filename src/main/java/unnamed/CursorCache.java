/*
 * Passes the source cache and resolver to the companion base class. It also stores a second cache,
 * a second resolver and a value supplier for its own use.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.function.Supplier;

public final class CursorCache extends ResolverCacheBase.Companion {

    public final ValueCache cache;
    public final ContentResolver contentResolver;
    public final Supplier supplier;

    public CursorCache(ResolverValueCache source, ContentResolver sourceResolver, ResolverValueCache cacheSource, ContentResolver cacheResolver, ValueSupplier valueSupplier) {
        super(source, sourceResolver);
        this.cache = cacheSource;
        this.contentResolver = cacheResolver;
        this.supplier = valueSupplier;
    }
}
