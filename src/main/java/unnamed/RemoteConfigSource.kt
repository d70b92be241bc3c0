<<<<<<< ours
package unnamed

import io.reactivex.Single

/** Where the remote config values come from: a fetch, then typed reads of the fetched values. */
interface RemoteConfigSource {
    /** Fetches the values and makes them the ones read; true when they changed. */
    fun connectAsync(): Single<Boolean>
    fun getBoolean(key: String): Boolean
    fun getLong(key: String): Long
    fun getString(key: String): String

    /** Reads default values from an XML resource of key/value entries. */
    fun setDefaults(resId: Int)
}
||||||| base
=======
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
>>>>>>> theirs
