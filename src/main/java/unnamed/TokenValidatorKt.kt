/*
 * Throws on a bad token response: first on any nonzero error code, then on a null or empty token.
 */
@file:JvmName("TokenValidatorKt")

package unnamed

import com.pelderio.authentication.gigya.MRLoginException
import com.pelderio.authentication.gigya.MRTokenException

fun validateTokenResponse(tokenResponse: TokenResponse) {
    if (tokenResponse.errorCode != 0) {
        throw MRLoginException(tokenResponse.errorCode)
    }

    if (tokenResponse.token.isNullOrEmpty()) {
        throw MRTokenException("No JWT token found")
    }
}
