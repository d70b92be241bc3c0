package unnamed

import com.gigya.android.sdk.Gigya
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
        // the SDK's session names the signed-in account to the service
        Gigya.getInstance().session?.sessionToken?.let { form.add("oauth_token", it) }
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
