package unnamed

import io.reactivex.Single

/**
 * The remote configuration as one source: a fetch-and-activate, then typed reads of its values
 * (defaults from an XML resource until a fetch has activated values).
 */
interface RemoteConfigSource {
    fun connectAsync(): Single<Boolean>

    fun getBoolean(key: String): Boolean

    fun getLong(key: String): Long

    fun getString(key: String): String

    fun setDefaults(resId: Int)
}
