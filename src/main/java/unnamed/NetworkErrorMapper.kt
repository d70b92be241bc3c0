package unnamed

import com.pelderio.core.facade.Resource

/**
 * A call that could not reach the server (no network, connection refused): type
 * NETWORK_UNAVAILABLE, which screens check to show their connection wording, and the
 * "generic_connection_error" wording key as message.
 */
class NetworkErrorMapper<S> : Transform<Throwable, S> {
    override fun makeGenericError(throwable: Throwable): Resource<S> =
        Resource.error("NETWORK_UNAVAILABLE", "generic_connection_error", throwable)
}
