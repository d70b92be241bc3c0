package unnamed

import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.models.Car

/**
 * Hands an add-car result to the screen's callback for its state: loading, the cars on success
 * (with the VIN or plate that was sent), or the error by its type, as ErrorDispatcher sorts them;
 * an error carrying a throwable goes to handleWiredError, which tells the wired errors apart.
 */
class AddCarErrorHandler(private val handler: RequestStateHandler<List<Car>>) {

    fun handleResponse(resource: Resource<List<Car>>, identifier: String?) {
        when (resource.status) {
            Status.LOADING -> handler.handleLoading()
            Status.SUCCESS -> handler.handleSuccess(resource.data, identifier.orEmpty())
            else -> when {
                resource.type == "NETWORK_UNAVAILABLE" -> handler.handleNoNetwork()
                resource.type == "SSL_CERTIFICATE_ERROR" -> handler.handleCertificateError()
                resource.throwable != null -> handler.handleWiredError(resource.throwable!!)
                else -> handler.handleGenericError()
            }
        }
    }
}
