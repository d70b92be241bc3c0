package unnamed

import com.pelderio.authentication.gigya.MRLoginException
import io.reactivex.functions.Function

/**
 * Lets an accepted sign-in through and turns a refused one (a non-zero code) into the
 * MRLoginException that the sign-in screen reports.
 */
class AuthResultMapper : Function<AuthResult, AuthResult> {
    override fun apply(authResult: AuthResult): AuthResult {
        if (authResult.errorCode != 0) {
            throw MRLoginException(authResult.errorCode)
        }
        return authResult
    }
}
