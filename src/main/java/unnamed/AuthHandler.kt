package unnamed

/**
 * Neither method takes input, so implementations must supply their own credentials.
 */
interface AuthHandler {
    /**
     * Handle Basic auth
     */
    fun handleBasicAuth()

    /**
     * Handle Sas auth
     */
    fun handleSasAuth()
}
