package unnamed

import com.pelderio.shared.errorhandling.converters.models.EvErrorResponse
import com.pelderio.shared.errorhandling.converters.models.EvGeneralErrorResponse
import com.pelderio.shared.errorhandling.converters.models.EvParsedMessage
import com.pelderio.shared.exceptions.NoNetworkException
import com.pelderio.shared.utils.MoshiUtils
import retrofit2.HttpException

/**
 * Utility class to extract business errors
 * from http error responses
 */
class HttpErrorConverter {

    /**
     * Extract an evHttpError
     * from an http response
     */
    private fun parseHttpException(e: HttpException): EvParsedError {
        // status is null when the exception carries no response, and is passed on as the code.
        val status = e.response()?.code()
        val errorBody = e.response()?.errorBody()?.string()

        val generalResponse = EvGeneralErrorResponse(
            code = status,
            evErrorResponse = MoshiUtils.fromJson(EvErrorResponse::class.java, errorBody)
        )

        // The first message text is itself JSON and is parsed a second time below.
        val errorMessageInGeneralResponse =
            generalResponse.evErrorResponse?.messages?.firstOrNull()?.message

        val errorMessage = MoshiUtils.fromJson(
            EvParsedMessage::class.java,
            errorMessageInGeneralResponse
        )

        // The first error's errorMessage is likewise JSON holding its own error code.
        val errorMessageInErrorMessage =
            generalResponse.evErrorResponse?.errors?.firstOrNull()?.errorMessage
        val errorMessageErrorCode =
            MoshiUtils.fromJson(EvParsedMessage::class.java, errorMessageInErrorMessage)

        return EvParsedError(
            code = generalResponse.code,
            messageErrorCode = errorMessage?.errors?.firstOrNull()?.errorCode,
            errorMessageErrorCode = errorMessageErrorCode?.errors?.firstOrNull()?.errorCode
        )
    }

    /**
     * Extract an [EvSettingsError]
     * from an http error response
     */
    private fun toEvExceptionStatus(e: EvParsedError): EvSettingsError {
        // && binds tighter than ||: a 404 with errorMessageErrorCode 404003, or messageErrorCode
        // 404003 with any status, means NotFound.
        return if (e.code == 404 && e.errorMessageErrorCode == "404003" ||
            e.messageErrorCode == "404003"
        ) {
            EvSettingsError.NotFound
        } else {
            EvSettingsError.Other
        }
    }

    /**
     * Maps exception to [EvSettingsError]
     */
    fun convertError(throwable: Throwable): EvSettingsError {
        // A missing network maps to NoNetwork; any other non-HTTP failure falls back to Other.
        return when (throwable) {
            is HttpException -> toEvExceptionStatus(parseHttpException(throwable))
            is NoNetworkException -> EvSettingsError.NoNetwork
            else -> EvSettingsError.Other
        }
    }
}
