package com.pelderio.authentication.gigya

import io.reactivex.Observable
import unnamed.GigyaApiService
import unnamed.TokenResponse
import unnamed.WiredTokenStore
import unnamed.JwtTokenUtils.isTokenValid
import unnamed.validateTokenResponse

class TokenRepository (val gigyaAPIService: GigyaApiService,  val tokenDao: WiredTokenStore) {


    /**
     * Read from the store on every access, so it reflects the latest computeAndSaveDeltaServer
     * call.
     */
    val deltaServer: Long get() = tokenDao.deltaServer

    /**
     * Fetch a token from the API and store it
     */
    fun fetchToken(): Observable<TokenResponse> = gigyaAPIService
            .fetchTokenResponse()
            .doOnNext { tokenResponse: TokenResponse -> validateTokenResponse(tokenResponse); tokenDao.saveToken(tokenResponse.token); tokenDao.computeAndSaveDeltaServer(tokenResponse.timestamp) }


    /**
     * Tries to get a token fetch one if the token is invalid
     */
    fun fetchTokenIfInvalid(): Observable<TokenResponse> {
        var token = tokenDao.findToken()
        return if (isTokenValidInvalid(token)) {
            // Validation runs before saving, so if it throws, neither the token nor the delta is
            // stored.
            gigyaAPIService
                    .fetchTokenResponse()
                    .doOnNext { tokenResponse: TokenResponse -> validateTokenResponse(tokenResponse); tokenDao.saveToken(tokenResponse.token); tokenDao.computeAndSaveDeltaServer(tokenResponse.timestamp) }
        } else Observable.just(TokenResponse(0, null, token, deltaServer.toString()))
    }

    /**
     * Check the token validity
     * @param token
     * @return true if the token is missing or invalid, false otherwise
     */
    fun isTokenValidInvalid(token: String?): Boolean {
        val deltaServer = tokenDao.deltaServer
        // Any exception while checking counts as invalid, which forces a fresh fetch.
        return try {
            (token == null || token.isEmpty()
                    || !isTokenValid(token, deltaServer))
        } catch (e: Exception) {
            true
        }
    }


    /**
     * Save a token
     */
    fun saveToken(tokenResponse: TokenResponse) {
        // Only the token is stored; the server delta is left unchanged.
        tokenDao.saveToken(tokenResponse.token)
    }

}
