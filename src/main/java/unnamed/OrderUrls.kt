package unnamed

/**
 * The payment provider's card registration page for one order: the page to open, and the addresses
 * it returns to once the card is saved, refused or the user cancels.
 */
data class OrderUrls(
    val orderCode: String,
    val worldPayWebViewUrl: String,
    val successUrl: String,
    val failureUrl: String,
    val cancelUrl: String
)
