package unnamed

/** A status row that words itself for the status panel. */
interface StatusItemProvider {
    fun makeStatusItemResponse(wording: Map<String, String>): StatusItemResponse
}
