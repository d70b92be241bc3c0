package unnamed

import android.content.Context
import java.io.File
import okhttp3.Cache as EnvironmentConfig

/**
 * A module of the app's injector component that CustomApplication does not pass: the component
 * builds it itself. The guides' HTTP cache, a folder under the app cache directory, which the app's
 * data cleaner empties with the other stores.
 */
class EguideCacheModule {

    fun provideEguideCache(context: Context) = EnvironmentConfig(File(context.cacheDir, "eguide"), FILE_CACHE_SIZE)

    companion object {
        private const val FILE_CACHE_SIZE = 5 * 1024 * 1024L
    }
}
