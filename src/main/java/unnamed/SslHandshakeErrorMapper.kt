/*
 * Turns any SSLHandshakeException into an error Resource with the fixed SSL_CERTIFICATE_ERROR code
 * and the exception's message.
 */
package unnamed

import com.pelderio.core.facade.Resource
import javax.net.ssl.SSLHandshakeException

class SslHandshakeErrorMapper<S> : Transform<SSLHandshakeException, S> {

    override fun makeGenericError(throwable: SSLHandshakeException): Resource<S> {

        return Resource.error("SSL_CERTIFICATE_ERROR", throwable.message)
    }
}
