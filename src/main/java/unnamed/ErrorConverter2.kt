/*
 * Turns a failure into a Variant. An HttpException is parsed into its status code, the first
 * message code and the first error code, which decide between Tertiary and Secondary. A
 * NoNetworkException gives Primary, and any other throwable gives Secondary.
 */
package unnamed

import com.pelderio.shared.errorhandling.converters.models.ErrorResponseData
import com.pelderio.shared.errorhandling.converters.models.GeneralErrorResponse
import com.pelderio.shared.exceptions.NoNetworkException
import com.pelderio.shared.utils.MoshiUtils
import retrofit2.HttpException

class ErrorConverter2 {

    private fun parseException(e: HttpException): ParsedError {
        // The code is null when the exception carries no response, so the 403 check cannot match.
        val code = e.response()?.raw()?.code
        val data = MoshiUtils.fromJson(
            ErrorResponseData::class.java,
            e.response()?.errorBody()?.string()
        )
        GeneralErrorResponse(code, data).also {response ->
            return ParsedError(response.code, response.errorResponse?.messages?.firstOrNull()?.code, response.errorResponse?.errors?.firstOrNull()?.errorCode)
        }
    }

    private fun ParsedError.toErrorStatus(): Variant {
        // Because && binds tighter than ||, this yields Tertiary when the status is 403 and the
        // first message code matches, or whenever the first error's errorCode matches; a 500
        // carrying that errorCode still gives Tertiary.
        return if(this.code == FORBIDDEN_ERROR_CODE && this.messageErrorCode == SERVICE_NOT_ACTIVATED_ERROR_CODE || this.errorMessageErrorCode == SERVICE_NOT_ACTIVATED_ERROR_CODE) {
            Variant.Tertiary
        } else {
            Variant.Secondary
        }

    }

    fun convertError(throwable: Throwable): Variant {
        if (throwable is HttpException) {
            return parseException(throwable).toErrorStatus()
        } else if(throwable is NoNetworkException) {
            return Variant.Primary
        }
        return Variant.Secondary
    }

    companion object {
        private const val FORBIDDEN_ERROR_CODE = 403
        private const val SERVICE_NOT_ACTIVATED_ERROR_CODE = "err.func.carpage.dashboard.service.not.activated"
    }

}
