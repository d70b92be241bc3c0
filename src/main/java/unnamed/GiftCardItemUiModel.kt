/*
 * Immutable value for one gift card row: an Int image value plus code, sold and expiry strings.
 */
package unnamed

data class GiftCardItemUiModel(
    val imageGiftCode: Int,
    val codeValue: String,
    val soldValue: String,
    val expireDateValue: String
)
