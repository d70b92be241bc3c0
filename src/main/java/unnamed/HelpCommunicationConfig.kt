package unnamed

/**
 * The contact channels the customer service screen offers: the phone number and the WhatsApp url
 * (null or empty hides the block), and whether they are the default configuration rather than one
 * given for a vehicle model.
 */
data class HelpCommunicationConfig(
    val phoneNumber: String?,
    val whatsappUrl: String?,
    val isDefaultConfig: Boolean,
)
