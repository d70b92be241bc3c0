/*
 * Holds the texts shown on the gift code entry screen.
 */
package unnamed

data class GiftCodeUiModel(
    val screenTitle: String,
    val giftCodeIntro: String,
    val validateButton: String,
    val doNotAssociate: String,
)
