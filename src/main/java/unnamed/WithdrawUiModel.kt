package unnamed

/**
 * UI model for the withdraw screen.
 */
public data class WithdrawUiModel(
  val title: String,
  val areYouSureTitle: String,
  val withdrawIntro: String,
  val currentOfferImage: Int,
  val currentOfferLabel: String,
  val currentOfferPrice: String,
  val basicLabel: String,
  val basicPrice: String,
  val subNote: String,
  val withdrawCta: String,
)
