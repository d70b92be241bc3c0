package unnamed

/** A screen that shows the failures of its calls: certificate error, no network, or any other. */
interface ErrorHandlingView {
    fun handleCertificateError()

    fun handleGenericError()

    fun handleNoNetwork()
}
