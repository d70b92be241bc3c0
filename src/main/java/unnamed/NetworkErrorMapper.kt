package unnamed

import com.pelderio.core.facade.Resource

/**
 * The error of a call that found no network ([java.net.ConnectException], NoNetworkException): its
 * message is the wording key that [ConnectionErrorMapper.getError] gives.
 */
@Suppress("DEPRECATION")
class NetworkErrorMapper<S> : Transform<Exception, S>, ConnectionErrorMapper {
    override fun makeGenericError(throwable: Exception): Resource<S> =
        Resource.error(throwable, getError(throwable), null)
}
