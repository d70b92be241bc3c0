/*
 * Picks an error mapper by the exception's class and returns that mapper's generic error Resource.
 * Connection failures and NoNetworkException share the network mapper, Retrofit HTTP errors and
 * SSL handshake failures each get their own mapper, and any other throwable goes to
 * FallbackErrorConverter.
 */
package unnamed

import com.pelderio.core.facade.Resource
import com.pelderio.shared.exceptions.NoNetworkException
import java.net.ConnectException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

class GenericErrorConverter<T> : ResourceErrorMapper<T> {
    override fun convertError(throwable: Throwable): Resource<T> {
        throwable.message
        return when (throwable) {
            is ConnectException -> NetworkErrorMapper<T>().makeGenericError(throwable)
            is NoNetworkException -> NetworkErrorMapper<T>().makeGenericError(throwable)
            is HttpException -> KamereonErrorMapper<T>().makeGenericError(throwable)
            is SSLHandshakeException -> SslHandshakeErrorMapper<T>().makeGenericError(throwable)
            else -> FallbackErrorConverter<T>().makeGenericError(throwable)
        }
    }
}
