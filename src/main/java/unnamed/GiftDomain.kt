package unnamed

/**
 * The value of a gift card: its amount and remaining balance in currency units, and what it pays
 * for (effect).
 */
data class GiftDomain(
    val amount: Double? = null,
    val effect: String? = null,
    val balance: Double? = null,
    val currency: String? = null
)
