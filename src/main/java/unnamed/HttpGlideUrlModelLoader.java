/*
 * Model loader that turns a URL model into load data with a stream fetcher. It first swaps the
 * model for an equal model already cached, so repeated loads share one instance. The factory owns
 * one cache and passes it to every loader it builds.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayDeque;

public final class HttpGlideUrlModelLoader implements ModelLoader {

    /**
     * The fetch timeout is read from the load options on every load, and falls back to 2500 when
     * unset.
     */
    public static final Option<Integer> TIMEOUT = Option.withDefault(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final KeyedModelCache<UrlModel, UrlModel> modelCache;

    public HttpGlideUrlModelLoader(KeyedModelCache<UrlModel, UrlModel> modelCache) {
        this.modelCache = modelCache;
    }

    public static final class Factory implements ModelLoaderFactory<UrlModel, InputStream> {

        public final KeyedModelCache<UrlModel, UrlModel> modelCache = new KeyedModelCache<>();

        @Override
        public final ModelLoader<UrlModel, InputStream> build(ModesFactory modesFactory) {
            return new HttpGlideUrlModelLoader(this.modelCache);
        }
    }

    /**
     * Every model is accepted, and no URL is inspected.
     */
    @Override
    public final boolean handles(Object obj) {
        UrlModel urlModel = (UrlModel) obj;
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, LoadOptions loadOptions) {
        UrlModel urlModel = (UrlModel) obj;
        KeyedModelCache<UrlModel, UrlModel> cache = this.modelCache;
        if (cache != null) {
            KeyedModelCache.CacheKey key = KeyedModelCache.CacheKey.obtain(urlModel);
            LruMap lruMap = cache.cache;
            Object cached = lruMap.get(key);
            // Return the lookup key to the shared pool for reuse
            ArrayDeque keyPool = KeyedModelCache.CacheKey.KEY_POOL;
            synchronized (keyPool) {
                keyPool.offer(key);
            }
            UrlModel cachedModel = (UrlModel) cached;
            if (cachedModel == null) {
                lruMap.put(KeyedModelCache.CacheKey.obtain(urlModel), urlModel);
            } else {
                urlModel = cachedModel;
            }
        }
        int intValue = loadOptions.get(TIMEOUT).intValue();
        return new ModelLoader.LoadData<>(urlModel, new UrlStreamFetcher(urlModel, intValue));
    }
}
