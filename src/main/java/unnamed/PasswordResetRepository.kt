package unnamed

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.Single as f1a
import io.reactivex.schedulers.Schedulers as mn9

class PasswordResetRepository(
    val gigyaAPIService: AuthApi,
    val remoteConfig: RemoteConfig,
) {
    /**
     * The "sas_auth_enabled" flag is read on each call. When it is set, the reset uses the
     * configured API key and two mapping steps. Otherwise it sends the generic
     * accounts.resetPassword request with loginId. Both branches end with the same scheduler step.
     */
    fun resetPassword(email: String): f1a<GigyaResetResponse> =
        if (remoteConfig.getBoolean("sas_auth_enabled")) {
            val apiKey = gigyaAPIService.gigyaConfig.apiKey
            val response = gigyaAPIService.gigyaService.resetPassword(apiKey, email)
            val mapped = RxJavaPlugins.onAssembly(
                io.reactivex.internal.operators.single.a_2(response, SasResponseMapper(0))
            )
            RxJavaPlugins.onAssembly(
                io.reactivex.internal.operators.single.a_2(mapped, ResultMapper2(1))
            ).x(mn9.io())
        } else {
            val response = gigyaAPIService.sendRequest(
                "accounts.resetPassword",
                hashMapOf("loginId" to email)
            )
            RxJavaPlugins.onAssembly(
                io.reactivex.internal.operators.single.a_2(response, LegacyResponseMapper(0))
            ).x(mn9.io())
        }
}
