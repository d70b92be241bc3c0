<<<<<<< ours
package unnamed

import com.gigya.android.sdk.api.GigyaApiResponse
import com.pelderio.authentication.gigya.RxGigyaEndpointInterface
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The sign-in provider's API: its REST service ([authApi]: log in, reset the password, resend the
 * verification code) and the other calls of its accounts API, sent as forms with the SDK's key to
 * the SDK's address and read as [GigyaApiResponse].
 */
class GigyaApiService(
    val config: ApiConfiguration,
    val authApi: RxGigyaEndpointInterface,
    val moshi: Moshi,
) {
    private val client = OkHttpClient()

    fun sendRequest(api: String, params: Map<String, Any>): Single<GigyaApiResponse> = Single.fromCallable {
        val form = FormBody.Builder().add("apiKey", config.sdkApiKey)
        params.forEach { (key, value) -> form.add(key, value.toString()) }
        val request = Request.Builder().url("${config.sdkTarget.trimEnd('/')}/$api").post(form.build()).build()
        client.newCall(request).execute().use { GigyaApiResponse(it.body?.string().orEmpty()) }
    }

    /** The key that signs the account's id tokens (accounts.getJWTPublicKey). */
    fun getJWTPublicKey(api: String, params: Map<String, Any>): Single<GigyaApiResponse> = sendRequest(api, params)

    /** A fresh id token of the signed-in account (accounts.getJWT), with the server time. */
    fun fetchTokenResponse(): Observable<TokenResponse> =
        sendRequest("accounts.getJWT", emptyMap()).map {
            TokenResponse(it.errorCode, it.errorDetails, it.getField("id_token", String::class.java), it.getField("time", String::class.java))
        }.toObservable()
}
||||||| base
=======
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
>>>>>>> theirs
