package unnamed

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * The error step of the sign-in chain: the failure is passed on as it is, so the login subscriber
 * tells an unverified e-mail, a refused login and a certificate error apart.
 */
class ErrorSwallower(private val kind: Int) : Function<Throwable, SingleSource<AuthResult>> {
    override fun apply(throwable: Throwable): SingleSource<AuthResult> {
        return Single.error(throwable)
    }
}
