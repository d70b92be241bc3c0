/*
 * Turns gift card models into display rows. Each row pairs the card's code, formatted balance and
 * expiry date with wording labels and a gift icon.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.core.utils.PriceFormatter
import com.pelderio.zepass.ui.models.GiftCardUiModel

class GiftCardUiMapper(
    private val wording: Map<String, String>,
    private val priceFormatter: PriceFormatter
) {

    /**
     * The output list keeps the order and size of the input list.
     */
    fun mapGiftCodesToUi(giftCards: List<GiftCardUiModel>): List<GiftCardUiItem> {
        return giftCards.map {
            // Every row shares the same icon and label texts. Only the code, the balance and the
            // expiry date change from card to card. A null code or a null expiration date becomes
            // an empty string, while the balance and currency reach the formatter even when they
            // are null.
            GiftCardUiItem(
                giftIconRes = R.drawable.ic_gift,
                codeTitle = wording.getOrKey(KEY_LABEL_CODE),
                giftCode = it.code.orEmpty(),
                soldeTitle = wording.getOrKey(KEY_LABEL_SOLDE),
                soldeValue = priceFormatter.format(
                    value = it.gift?.balance,
                    currency = it.gift?.currency
                ),
                expireTitle = wording.getOrKey(KEY_LABEL_EXPIRE),
                dateValue = it.expirationDate ?: ""
            )
        }
    }

    companion object {
        private const val KEY_LABEL_CODE = "mobilize_pass_activation_add_giftcode_code_label"
        private const val KEY_LABEL_SOLDE = "mobilize_pass_activation_add_giftcode_solde_label"
        private const val KEY_LABEL_EXPIRE = "mobilize_pass_activation_add_giftcode_expire_label"
    }
}
