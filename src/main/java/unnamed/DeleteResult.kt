package unnamed

import com.pelderio.core.facade.Status

/**
 * Outcome of deleting a car from the account: its status, the message, and on failure the error
 * the back end gave.
 */
class DeleteResult<T>(
    val status: Status,
    val message: String?,
    val error: GenericErrorResponse?
) {
    companion object {
        fun <T> error(message: String, error: GenericErrorResponse): DeleteResult<T> =
            DeleteResult(Status.ERROR, message, error)
    }
}
