package unnamed

import androidx.annotation.DrawableRes

/**
 * One gift code row of the pass activation's gift code choice, as GiftCardUiMapper builds it; GiftCodeAdapter
 * and AssociateGiftCodeFragment read the same fields under their row names (GiftCodeItemUiModel).
 */
data class GiftCardUiItem(
    @DrawableRes val giftIconRes: Int,
    val codeTitle: String,
    val giftCode: String,
    val soldeTitle: String,
    val soldeValue: String,
    val expireTitle: String,
    val dateValue: String
) {
    val imageGiftCode get() = giftIconRes
    val codeLabel get() = codeTitle
    val codeValue get() = giftCode
    val soldLabel get() = soldeTitle
    val soldValue get() = soldeValue
    val expireDateLabel get() = expireTitle
    val expireDateValue get() = dateValue
}
