/*
 * Answers each lookup from a custom group override when one exists, and from the config source
 * otherwise. Typed JSON reads go through getString, so overrides apply to them as well.
 */
package unnamed

import com.bradeza.configurator.central.remoteconfig.RemoteConfigCustomGroupHandler
import io.reactivex.Single

/**
 * The app's remote config: values of the source, where a user of a custom group may have his own
 * value for a key; objects, lists and maps are stored as JSON text.
 */
class ContextProvider(
    private val configSource: RemoteConfigSource,
    private val customGroupHandler: RemoteConfigCustomGroupHandler,
    private val jsonConverter: JsonConverter,
) : RemoteConfig {

    private fun overridden(key: String): Any? = customGroupHandler.retrieveOverriddenValue<Any>(key)

    @Suppress("UNCHECKED_CAST")
    override fun <T> getObject(key: String, clazz: Class<T>): T = jsonConverter.toObject(getString(key), clazz) as T

    override fun <T> getObjectList(key: String, clazz: Class<T>): List<T> = jsonConverter.toObjectList(getString(key), clazz)

    override fun <T> getObjectMap(key: String, clazz: Class<T>): Map<String, T> =
        jsonConverter.toObjectMap(getString(key), clazz).orEmpty()

    override fun getStringList(key: String): List<String> = jsonConverter.toList(getString(key))

    /**
     * A non-String override, say a map, is turned back into JSON text, and a null result of toJson
     * becomes the empty string.
     */
    override fun getString(key: String): String = when (val value = overridden(key)) {
        null -> configSource.getString(key)
        is String -> value
        else -> jsonConverter.toJson(value, Any::class.java).orEmpty()
    }

    /**
     * An override counts only if it is already a Boolean; a String "true" falls back to the
     * source.
     */
    override fun getBoolean(key: String): Boolean = overridden(key) as? Boolean ?: configSource.getBoolean(key)

    /**
     * Any Number override is accepted and truncated, for example 2.9 gives 2.
     */
    override fun getLong(key: String): Long = (overridden(key) as? Number)?.toLong() ?: configSource.getLong(key)

    override fun getStringMap(key: String): Map<String, String> = jsonConverter.toMap(getString(key))

    override fun fetch(): Single<Boolean> = configSource.connectAsync()
}
