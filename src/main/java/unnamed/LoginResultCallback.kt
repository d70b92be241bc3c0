package unnamed

import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.network.GigyaError
import io.reactivex.SingleEmitter

/**
 * Hands the SDK's answer to a sign-in to the login stream: the account on success; an e-mail still
 * to verify (the error carries a registration token) or a refused login otherwise.
 */
class LoginResultCallback(
    private val authApi: GigyaApiService,
    private val emitter: SingleEmitter<AuthResult>,
) : GigyaLoginCallback<GigyaAccount>() {

    override fun onSuccess(account: GigyaAccount) {
        emitter.onSuccess(account.toLoginResponse())
    }

    override fun onError(error: GigyaError) {
        val emailActivation = error.toEmailActivationException(authApi.moshi)
        emitter.tryOnError(if (!emailActivation.token.isNullOrEmpty()) emailActivation else error.toMRLoginException())
    }
}
