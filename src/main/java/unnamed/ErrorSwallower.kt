package unnamed

import io.reactivex.functions.Function

/**
 * The error step of the sign-in chain: the failure is thrown on, and onErrorReturn hands on both
 * (a CompositeException), which the login subscriber reports as a failed login (-1).
 */
class ErrorSwallower(private val kind: Int) : Function<Throwable, AuthResult> {
    override fun apply(throwable: Throwable): AuthResult {
        throw throwable
    }
}
