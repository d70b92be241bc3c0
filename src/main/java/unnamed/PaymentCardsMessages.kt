package unnamed

/** The banners shown after a payment method change of the payment card list. */
data class PaymentCardsMessages(
    val successMessage: String,
    val errorMessage: String
)
