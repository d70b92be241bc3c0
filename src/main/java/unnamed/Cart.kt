package unnamed

/**
 * A shopping cart opened on the commerce back end; orderGroupUuid names it in later calls.
 */
data class Cart(
    val orderGroupUuid: String?
)
