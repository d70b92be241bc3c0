/*
 * Resolves Android asset URIs into fetchers that read the named asset. handles accepts only file
 * URIs whose first path segment is android_asset, and buildLoadData cuts the fixed prefix off the
 * URI string and asks the fetcher factory for a fetcher over the rest. The two nested factories
 * each build this loader and pass themselves as its fetcher factory, so one object both creates
 * the loader and supplies its fetchers. They differ only in the fetcher they create: one yields a
 * file descriptor, the other an input stream.
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class AssetFileUriLoader<Data> implements UriDataLoader {
    // Length of "file:///android_asset/"
    private static final int ASSET_PREFIX_LENGTH = 22;
    /**
     * Shared by every fetcher this loader creates; each one receives it together with the asset
     * path.
     */
    public final AssetManager assetManager;

    /**
     * Decides the data type that is produced; the nested factories pass themselves in here.
     */
    public final AssetFetcherFactory<Data> fetcherFactory;

    public interface AssetFetcherFactory<Data> {
        ResourceFetcher<Data> createFetcher(AssetManager assetManager, String str);
    }

    public AssetFileUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> factory) {
        this.assetManager = assetManager;
        this.fetcherFactory = factory;
    }

    @Override
    public final UriDataLoader.LoadResult buildLoadData(Object obj, int width, int height, LoadOptions loadOptions) {
        Uri uri = (Uri) obj;
        return new UriDataLoader.LoadResult<>(new UriCacheKey(uri), this.fetcherFactory.createFetcher(this.assetManager, uri.toString().substring(ASSET_PREFIX_LENGTH)));
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    public static final class FileDescriptorFactory implements UriDataLoaderFactory<Uri, ParcelFileDescriptor>, AssetFetcherFactory<ParcelFileDescriptor> {
        public final AssetManager assetManager;

        public FileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final ResourceFetcher<ParcelFileDescriptor> createFetcher(AssetManager assetManager, String str) {
            return new AssetFileDescriptorFetcher(assetManager, str);
        }

        @Override
        public final UriDataLoader<Uri, ParcelFileDescriptor> build(LoaderRegistry registry) {
            // Passing this makes the factory the loader's fetcher factory, so createFetcher above
            // is what buildLoadData calls.
            return new AssetFileUriLoader<>(this.assetManager, this);
        }
    }

    public static final class StreamFactory implements UriDataLoaderFactory<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        public final AssetManager assetManager;

        public StreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final ResourceFetcher<InputStream> createFetcher(AssetManager assetManager, String str) {
            return new AssetStreamFetcher(assetManager, str);
        }

        @Override
        public final UriDataLoader<Uri, InputStream> build(LoaderRegistry registry) {
            // The same self-passing pattern as the descriptor factory, producing stream fetchers
            // instead.
            return new AssetFileUriLoader<>(this.assetManager, this);
        }
    }
}
