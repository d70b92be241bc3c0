package com.pelderio.authentication.gigya.interceptor

import com.pelderio.authentication.gigya.TokenRepository
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import unnamed.TokenResponse

/**
 * Authenticator that fetches a new token and adds it to the header of the retried request
 */
class TokenAuthenticator(val tokenRepository: TokenRepository) : Authenticator {

    /**
     * Fetch a new token and add it to the request header
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // Blocks until the first result; a failed fetch yields a null token instead of throwing.
        val token = tokenRepository
                .fetchToken()
                .onErrorReturn { TokenResponse(1, it.message, null, response.receivedResponseAtMillis.toString()) }
                .blockingFirst()
                .token
        // Returning null makes OkHttp stop retrying and hand back the original response.
        return if (token == null || token.isEmpty()) {
            null
        } else response.request.newBuilder()
                .header("x-gigya-id_token", token)
                .build()
    }


    companion object
}
