package unnamed

/**
 * Provider of headers.
 */
interface HeadersProvider {

    /**
     * Returns a builder of header values, not a finished set.
     */
    fun getHeaders(): HeaderValuesBuilder
}
