package unnamed

/**
 * Equality and hashing depend only on popId.
 */
internal data class PopInit(val popId: String)
