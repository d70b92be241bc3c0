/*
 * Holds the screen texts and gift card items for a gift card screen, and selectedIndexGiftCard
 * defaults to -1.
 */
package unnamed

data class GiftCardScreenUiModel(
    val giftCardTitle: String,
    val giftCardIntro: String,
    val giftCardSoldLabel: String,
    val giftCardExpireLabel: String,
    val giftCardCtaBtn: String,
    val giftCardNoBtn: String,
    val giftCardsList: List<GiftCardItemUiModel>,
    val selectedIndexGiftCard: Int = -1
)
