/*
 * Immutable set of six display strings for the gift card screen, compared and copied by value.
 */
package unnamed

public data class GiftCardScreenWording(
    val giftCardTitle: String,
    val giftCardIntro: String,
    val giftCardSoldLabel: String,
    val giftCardExpireLabel: String,
    val giftCardCtaBtn: String,
    val giftCardNoBtn: String
)
