/*
 * Routes a resource's error type string to the matching handler callback, with the generic handler
 * as fallback.
 */
package unnamed

import com.pelderio.core.facade.Resource
import unnamed.ErrorHandler2 as ErrorResponseHandler

class ErrorDispatcher(private val handler: ErrorResponseHandler) {

    fun handleResponse(resource: Resource<*>?) {
        // A null resource yields a null type and takes the generic branch, so the WIRED branch
        // always has a non-null resource.
        when (resource?.type) {
            "WIRED" -> handler.handleWiredError(resource!!.message)
            "NETWORK_UNAVAILABLE" -> handler.handleNoNetwork()
            "SSL_CERTIFICATE_ERROR" -> handler.handleCertificateError()
            else -> handler.handleGenericError()
        }
    }
}
