/*
 * Requests a password reset through one of two Gigya paths, picked by the sas_auth_enabled remote
 * flag. Either reply is mapped to GigyaResetResponse, and the work is subscribed on the IO
 * scheduler.
 */
package unnamed

import com.gigya.android.sdk.api.GigyaApiResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PasswordResetRepository(
    val gigyaAPIService: GigyaApiService,
    val remoteConfig: RemoteConfig,
) {
    fun resetPassword(email: String): Single<GigyaResetResponse> =
        if (remoteConfig.getBoolean("sas_auth_enabled")) {
            val apiKey = gigyaAPIService.config.apiKey
            val response = gigyaAPIService.authApi.resetPassword(apiKey, email)
            // The raw body is read as a string and parsed into GigyaApiResponse, so that
            // toGigyaResetResponse can convert it.
            val mapped = response.map { GigyaApiResponse(it.string()) }
            mapped.map { it.toGigyaResetResponse() }.subscribeOn(Schedulers.io())
        } else {
            val response = gigyaAPIService.sendRequest(
                "accounts.resetPassword",
                hashMapOf("loginId" to email)
            )
            response.map { it.toGigyaResetResponse() }.subscribeOn(Schedulers.io())
        }
}
