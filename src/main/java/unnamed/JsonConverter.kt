/*
 * Wraps a Moshi instance to convert between JSON strings and objects, lists and maps, turning
 * adapter and parse failures into null or empty results instead of throwing. Each call builds its
 * adapter from the stored Moshi; list and map methods first build a parameterized type from the
 * element class. Null or empty input skips parsing entirely.
 */
package unnamed

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

open class JsonConverter(open val moshi: Moshi) {

    /**
     * Null input gives null without touching Moshi, and any exception from building the adapter or
     * writing also gives null.
     */
    open fun <T> toJson(any: T?, clazz: Class<T>): String? {
        return any?.let {
            try {
                moshi.adapter(clazz).toJson(it)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Null, empty or unparseable input all give null, so callers cannot tell these cases apart.
     */
    open fun <T> toObject(string: String?, clazz: Class<T>): T? {
        var result: T? = null
        try {
            if (string?.isNotEmpty() == true) {
                result = moshi.adapter(clazz).fromJson(string)
            }
        } catch (e: Exception) {
        }

        return result
    }

    /**
     * Never returns null: empty input or any failure gives an empty map.
     */
    open fun toMap(string: String?): Map<String, String> {
        var result: Map<String, String>? = null

        try {
            if (string != null && string.isNotEmpty()) {
                result = moshi.adapter<Map<String, String>>(Map::class.java).fromJson(string)
            }
        } catch (e: Exception) {
        }

        return result ?: emptyMap()
    }
    private inline fun <reified T> inlineToJson(any: T?): String? {
        return any?.let {
            try {
                moshi.adapter<T>(T::class.java).toJson(it)
            } catch (e: Exception) {
                null
            }
        }
    }


    private inline fun <reified T> inlineJsonSafer(string: String?): T? {
        var result: T? = null
        try {
            if (!string.isNullOrEmpty()) {
                result = moshi.adapter(T::class.java).fromJson(string)
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * The reified T supplies the element class at the call site, so no Class argument is needed.
     */
    private inline fun <reified T> toCustomList(string: String?): List<T>? {
        var result: List<T>? = null

        try {
            if (!string.isNullOrEmpty()) {
                val type = Types.newParameterizedType(MutableList::class.java, T::class.java)
                result = moshi.adapter<List<T>>(type).fromJson(string)
            }
        } catch (e: Exception) {
        }

        return result
    }

    /**
     * Only IllegalArgumentException, JsonDataException and IOException are caught here; any other
     * exception reaches the caller. Null, empty or unparseable input gives an empty list.
     */
    open fun <T> toObjectList(string: String?, clazz: Class<T>): List<T> {
        var result: List<T>? = null

        try {
            if (string != null && string.isNotEmpty()) {
                val type = Types.newParameterizedType(MutableList::class.java, clazz)
                val adapter = moshi.adapter<List<T>>(type)
                result = adapter.fromJson(string)
            }
        } catch(e: IllegalArgumentException) {
        } catch (e: JsonDataException) {
        } catch (e: IOException) {
        }
        return result ?: emptyList()
    }

    /**
     * Unlike toMap, this returns null rather than an empty map on empty input or failure.
     */
    open fun <T> toObjectMap(string: String?, clazz: Class<T>): Map<String, T>? {
        var result: Map<String, T>? = null

        try {
            if (string != null && string.isNotEmpty()) {
                val type = Types.newParameterizedType(Map::class.java, String::class.java, clazz)
                val adapter = moshi.adapter<Map<String, T>>(type)
                result = adapter.fromJson(string)
            }
        } catch (e: Exception) {
        }

        return result
    }

    /**
     * Works like toObjectList with String elements but swallows every exception; the result is
     * never null.
     */
    open fun toList(string: String?): List<String> {
        var result: List<String>? = null

        try {
            if (string != null && string.isNotEmpty()) {
                val type = Types.newParameterizedType(MutableList::class.java, String::class.java)
                val adapter = moshi.adapter<List<String>>(type)
                result = adapter.fromJson(string)
            }
        } catch (e: Exception) {
        }

        return  result ?: emptyList()
    }
}
