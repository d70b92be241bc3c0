package unnamed

import com.pelderio.core.facade.Resource
import com.pelderio.shared.errorhandling.gigya.GigyaLoginError

/**
 * The error converter of a call that signs in again first (DeleteAccountViewModel's
 * gigyaLoginErrorConverter): a refused login gets its own type (GigyaLoginErrorMapper), any other
 * failure is converted as ErrorConverter converts it.
 */
class GigyaLoginErrorConverter<T : Any> : ResourceErrorMapper<T> {
    override fun convertError(throwable: Throwable): Resource<T> =
        if (throwable is GigyaLoginError) GigyaLoginErrorMapper<T>().makeGenericError(throwable)
        else ErrorConverter<T>().convertError(throwable)
}
