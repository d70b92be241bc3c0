package unnamed

/**
 * Error wrapper containing both an [HttpResponseBase] and its [Throwable] cause
 */
class ResponseWithCause(
    val response: HttpResponseBase,
    val cause: Throwable
)
