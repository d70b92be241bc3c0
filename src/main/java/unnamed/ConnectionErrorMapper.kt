/*
 * Gives implementers a ready-made mapping from exceptions to message strings.
 */
package unnamed

import com.pelderio.shared.exceptions.NoNetworkException

@Deprecated(
    message = "ill-suited structure which requires logic recoding on the implementers side",
    replaceWith = ReplaceWith("ErrorMapper"),
)
interface ConnectionErrorMapper {

    /**
     * Any NoNetworkException, subclasses included, maps to the connection error string; every
     * other exception gets the generic fallback string.
     */
    fun getError(exception: Exception): String {
        return when (exception) {
            is NoNetworkException -> "generic_connection_error"
            else -> "banner_title_oups"
        }
    }

}
