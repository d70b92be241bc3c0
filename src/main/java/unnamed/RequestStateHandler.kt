/*
 * Receives each outcome of a request: success with data that may be null, loading, or one of
 * several kinds of error.
 */
package unnamed

interface RequestStateHandler<T> {
    fun handleSuccess(data: T?, errorType: String)

    fun handleNoNetwork()

    fun handleWiredError(error: Throwable)

    fun handleCertificateError()

    fun handleLoading()

    fun handleGenericError()
}
