/*
 * Turns a GigyaLoginError into an error Resource, pairing a string error type with the error's own
 * message.
 */
package unnamed

import com.pelderio.core.facade.Resource
import com.pelderio.shared.errorhandling.gigya.GigyaLoginError

class GigyaLoginErrorMapper<S> : Transform<GigyaLoginError, S> {

    override fun makeGenericError(throwable: GigyaLoginError): Resource<S> {
        return Resource.error(
            parseErrorType(throwable),
            throwable.message
        )
    }

    /**
     * Only one errorCode maps to a specific type, and every other code, including unknown ones,
     * falls back to GENERIC_ERROR.
     */
    private fun parseErrorType(e: GigyaLoginError): String {
        return when (e.errorCode) {
            403042 -> "GYGIA_INVALID_LOGIN"
            else -> "GENERIC_ERROR"
        }
    }
}
