package unnamed

import android.content.Context
import coil.ImageLoader
import coil.request.ImageRequest

object ImageLoaderSingleton {

    // This should only be accessed/modified when the lock is acquired.
    private var imageLoaderFactory: ImageLoaderFactory? = null

    private var cachedImageLoader: ImageLoader? = null

    @Deprecated(
        message = "Replace with 'context.imageLoader.execute(request)'.",
        replaceWith = ReplaceWith("request.context.imageLoader.execute(request)", "coil.imageLoader"),
        level = DeprecationLevel.ERROR
    )
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    suspend fun execute(request: ImageRequest): ImageLoadState {
        // Always throws; the ERROR deprecation level already stops Kotlin callers from compiling
        // against this.
        error("Unsupported")
    }

    @Deprecated(
        message = "Replace with 'context.imageLoader.enqueue(request)'.",
        replaceWith = ReplaceWith("request.context.imageLoader.enqueue(request)", "coil.imageLoader"),
        level = DeprecationLevel.ERROR
    )
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun enqueue(request: ImageRequest): DisposableJobHolder {
        error("Unsupported")
    }

    /**
     * A lazily-initialized singleton [ImageLoader].
     *
     * To configure the instance for your app, either:
     * - Call [setImageLoader] with a new instance.
     * - Call [setImageLoader] with a [ImageLoaderFactory] instance to lazily initialize the [ImageLoader].
     *  - Implement [ImageLoaderFactory] on your [Application] class.
     */
    @JvmStatic
    fun imageLoader(context: Context): ImageLoader {
        // The fast path reads the cache without the lock; only a miss enters the synchronized
        // builder.
        return cachedImageLoader ?: newImageLoader(context)
    }

    @Synchronized
    private fun newImageLoader(context: Context): ImageLoader {
        // Rechecks under the lock so concurrent first callers build only one loader.
        cachedImageLoader?.let { return it }
        // Precedence: an explicitly set factory, then an Application implementing
        // ImageLoaderFactory, then a default loader.
        val loader = imageLoaderFactory?.newImageLoader() ?: if (context.applicationContext is ImageLoaderFactory) {
            (context.applicationContext as ImageLoaderFactory).newImageLoader()
        } else {
            ImageLoader(context)
        }

        // The factory is used once and dropped; later calls return the cached loader.
        imageLoaderFactory = null
        cachedImageLoader = loader
        return loader
    }

    /**
     * Set the [ImageLoader] instance returned by [imageLoader].
     *
     * @see imageLoader
     * @see setImageLoader
     */
    @JvmStatic
    @Synchronized
    fun setImageLoader(imageLoader: ImageLoader) {
        imageLoaderFactory = null
        cachedImageLoader = imageLoader
    }

    /**
     * Set the [ImageLoaderFactory] instance used to lazily initialize [ImageLoader] returned by [imageLoader].
     *
     * @see imageLoader
     * @see setImageLoader
     */
    @JvmStatic
    @Synchronized
    fun setImageLoader(factory: ImageLoaderFactory) {
        // Clearing the cache makes the next imageLoader call build from this factory.
        imageLoaderFactory = factory
        cachedImageLoader = null
    }

    /** Reset the cached [ImageLoader] and [ImageLoaderFactory]. */
    @JvmStatic
    @Synchronized
    fun reset() {
        // After reset, the next request builds a new loader from the application context or the
        // defaults.
        cachedImageLoader = null
        imageLoaderFactory = null
    }
}
