package unnamed

/** The gift card code the user typed and the app's name, as ActivateGiftCardFragment sends them. */
data class ActivationRequest(
    val voucher: String?,
    val appName: String?,
)
