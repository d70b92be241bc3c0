package unnamed

/**
 * A gift card code to activate (ActivateGiftCardViewModel), sent as VoucherSchema.
 */
data class VoucherRequest(
    val voucher: String? = null,
    val appName: String? = null
)
