/*
 * Turns a throwable into an error Resource based on its type. Connection failures and
 * NoNetworkException go to the network mapper, HTTP errors to the HTTP mapper, and TLS handshake
 * failures to the SSL mapper. Anything else goes to onSpecificErrors, which falls back to the
 * generic throwable mapper. A new mapper is built for each call.
 */
package unnamed

import com.pelderio.core.facade.Resource
import com.pelderio.shared.exceptions.NoNetworkException

import java.net.ConnectException

import javax.net.ssl.SSLHandshakeException

import retrofit2.HttpException

class ErrorConverter<T : Any> : ResourceErrorMapper<T> {

    override fun convertError(throwable: Throwable): Resource<T> {
        throwable.message
        return when (throwable) {
            is ConnectException -> NetworkErrorMapper<T>().makeGenericError(throwable)
            is NoNetworkException -> NetworkErrorMapper<T>().makeGenericError(throwable)
            is HttpException -> HttpErrorMapper<T>().makeGenericError(throwable)
            is SSLHandshakeException -> SslHandshakeErrorMapper<T>().makeGenericError(throwable)
            else -> onSpecificErrors(throwable)
        }
    }

    open fun onSpecificErrors(throwable: Throwable): Resource<T> {
        return ThrowableMapper<T>().makeGenericError(throwable)
    }
}
