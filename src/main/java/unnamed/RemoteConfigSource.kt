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
