/*
 * Converts Gigya SDK responses, errors and accounts into the module's own types, each keeping the
 * error code.
 */
package unnamed

import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.pelderio.authentication.gigya.EmailActivationException
import com.pelderio.authentication.gigya.MRLoginException
import com.pelderio.authentication.gigya.models.GigyaPayload
import com.squareup.moshi.Moshi

internal fun GigyaApiResponse.toGigyaResetResponse() = GigyaResetResponse(errorCode)

/**
 * Pulls id_token and time from the response as String fields.
 */
internal fun GigyaApiResponse.toGigyaTokenResponse() =
    TokenResponse(
        errorCode,
        errorDetails,
        getField("id_token", String::class.java),
        getField("time", String::class.java)
    )

internal fun GigyaApiResponse.toGigyaVerificationCodeResponse() =
    VerificationCodeResponse(errorCode)

/**
 * Reads regToken from the error data parsed as GigyaPayload JSON; if parsing yields null, the
 * token is null.
 */
internal fun GigyaError.toEmailActivationException(moshi: Moshi): EmailActivationException =
    moshi.adapter(GigyaPayload::class.java).fromJson(data)?.let {
        EmailActivationException(
            errorCode,
            it.regToken
        )
    } ?: EmailActivationException(
        errorCode,
        null
    )

/**
 * Only error code, uid and session info carry over; errorDetails is always null.
 */
internal fun GigyaAccount.toLoginResponse() =
    AuthResult(
        errorCode = errorCode,
        errorDetails = null,
        uid = uid,
        sessionInfo = sessionInfo
    )

internal fun GigyaError.toMRLoginException(): MRLoginException =
    MRLoginException(errorCode)
