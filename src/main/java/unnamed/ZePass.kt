/*
 * Holds one pass record whose fields are all nullable and null by default, except disabled, which
 * defaults to true.
 */
package unnamed

data class ZePass(
    val associatedCreditCardId: String? = null,
    val createdDate: String? = null,
    val evcoId: String? = null,
    val lastModifiedDate: String? = null,
    val zePassId: String? = null,
    val zePassLabel: String? = null,
    val associatedVoucherCode: String? = null,
    val disabled: Boolean = true,
    val balance: Double? = null,
    val currency: String? = null,
)
