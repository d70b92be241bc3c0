/*
 * Holds three optional identifiers, each defaulting to null, so callers can pass any subset by
 * name.
 */
package unnamed

data class UpdateGiftCardZePass(
    val zePassId: String? = null,
    val associatedCreditCardId: String? = null,
    val associatedVoucherCode: String? = null,
)
