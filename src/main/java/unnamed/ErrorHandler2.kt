package unnamed

/**
 * Interface for error handling
 */
interface ErrorHandler2 {
 fun handleNoNetwork()
 /**
  * The message may be null, so implementations must cope without one.
  */
 fun handleWiredError(message: String?)
 fun handleCertificateError()
 fun handleGenericError()
}
