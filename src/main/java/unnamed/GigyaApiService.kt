package unnamed

import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.pelderio.authentication.gigya.RxGigyaEndpointInterface
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The sign-in service as the app reaches it: the SDK for the signed-in account's own calls, the REST
 * interface for the calls made with the site key, and the Moshi instance that reads the service's
 * error payloads.
 */
class GigyaApiService(
    val gigyaConfig: ApiConfiguration,
    val gigyaService: RxGigyaEndpointInterface,
    val moshi: Moshi,
) {
    /** One SDK call for the signed-in account; a refused call fails with the service's code. */
    fun sendRequest(api: String, params: Map<String, Any>): Single<GigyaApiResponse> =
        Single.create { emitter ->
            Gigya.getInstance().send(api, params, object : GigyaCallback<GigyaApiResponse>() {
                override fun onSuccess(response: GigyaApiResponse) {
                    emitter.onSuccess(response)
                }

                override fun onError(error: GigyaError) {
                    emitter.tryOnError(error.toMRLoginException())
                }
            })
        }

    /** A new id token for the signed-in account, carrying the person id among its claims. */
    fun fetchTokenResponse(): Observable<TokenResponse> =
        sendRequest("accounts.getJWT", hashMapOf("fields" to "data.personId"))
            .map { it.toGigyaTokenResponse() }
            .toObservable()
}
