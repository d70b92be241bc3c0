package unnamed

/**
 * The dashboard's information banner: its text, and the charge state its click hands back.
 */
data class BannerInfo(
    val message: String?,
    val action: ChargeState,
)
