package unnamed

import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.shared.facades.WiredError

/**
 * Error resources for a request that is refused before it is sent (a missing VIN or id): the
 * error body's first field names the backend and becomes the resource's type, its text the
 * message of the resource's throwable.
 */
object ResourceFactory {

    fun <T> error(message: String, error: GenericErrorResponse): Resource<T> =
        Resource(Status.ERROR, null, message, IllegalArgumentException(error.error), error.type)

    fun <T> error(message: String, data: T?, error: WiredError): Resource<T> =
        Resource(Status.ERROR, data, message, IllegalArgumentException(error.errorMessage), error.errorCode)
}
