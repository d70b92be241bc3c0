/*
 * Turns an exception into a wording key by its exact class. Entries can be added at runtime with
 * putValue.
 */
package unnamed

import com.pelderio.shared.exceptions.NoNetworkException

open class ErrorMessageMapper {

    val map: MutableMap<Class<*>,String> = mutableMapOf(

        NoNetworkException::class.java
            to "generic_connection_error",
    )

    fun getError(e: Exception): String {
        // The match uses the exact runtime class, so subclasses of a mapped exception get
        // "banner_title_oups".
        return map[e.javaClass] ?: "banner_title_oups"
    }

    inline fun <reified T : Exception> putValue(value: String) {
        map[T::class.java] = value
    }

    inline fun <reified T : Exception> typedPair(value: String): Pair<Class<T>, String> =
        T::class.java to value
}
