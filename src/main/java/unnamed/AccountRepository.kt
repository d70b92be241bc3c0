package unnamed

import com.gigya.android.sdk.api.GigyaApiResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The account calls of the e-mail verification screens (EmailReactivationViewModel): asks the
 * identity service to send the verification e-mail again for a registration token.
 */
class AccountRepository(
    val gigyaAPIService: GigyaApiService,
) {
    fun resendVerificationCode(regToken: String): Single<VerificationCodeResponse> =
        gigyaAPIService.authApi.resendVerificationCode(gigyaAPIService.config.apiKey, regToken)
            .map { VerificationCodeResponse(GigyaApiResponse(it.string()).errorCode) }
            .subscribeOn(Schedulers.io())
}
