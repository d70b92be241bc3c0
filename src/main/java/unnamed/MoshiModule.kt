/*
 * Provides, through Dagger, a Moshi instance that handles Kotlin classes by reflection.
 */
package unnamed

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as JsonAdapterFactory

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides

@Module
class MoshiModule {

    @Provides
    fun provideMoshi(): Moshi {
        // Unscoped, so each injection builds a new Moshi.
        val builder = Moshi.Builder()
        builder.add(JsonAdapterFactory())
        return builder.build()
    }
}
