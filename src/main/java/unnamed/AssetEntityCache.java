/*
 * An in-memory cache of asset entities keyed by string whose invalidation also deletes each cached
 * entity's file before the inherited invalidation runs.
 */
package unnamed;

import com.instabug.library.internal.storage.cache.InMemoryCache;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.util.InstabugSDKLogger;

public final class AssetEntityCache extends InMemoryCache<String, AssetEntity> {
    @Override
    public final void invalidate() {
        for (AssetEntity assetEntity : getValues()) {
            // The delete result is only logged, so a file that fails to delete does not stop
            // invalidation.
            InstabugSDKLogger.d("IBG-Core", "Delete file: " + assetEntity.getFile().getPath() + "," + assetEntity.getFile().delete());
        }
        // Called after the loop so the cached values are still there to iterate when their files
        // are deleted.
        super.invalidate();
    }

    public AssetEntityCache(String name) {
        super(name);
    }
}
