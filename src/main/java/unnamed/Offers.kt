package unnamed

/**
 * Offers item
 *
 * @property keyDrop offer
 * @property doorToDoor offer
 * @constructor Create empty Offers
 */
data class Offers(
    val keyDrop: Boolean = false,
    val doorToDoor: Boolean = false
)
