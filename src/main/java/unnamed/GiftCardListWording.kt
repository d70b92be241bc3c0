/*
 * Holds gift card list screen texts, including the per-item wording.
 */
package unnamed

data class GiftCardListWording(
    val title: String,
    val emptyHomeMsg: String,
    val emptyInfo: String,
    val addNewCta: String,
    val errorMsg: String,
    val giftCardItemListWording: GiftCardItemListWording
)
