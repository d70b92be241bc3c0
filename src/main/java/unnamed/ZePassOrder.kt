/*
 * Holds one order record with its transaction id, fees, totals and card status; every field is
 * nullable and defaults to null, so any subset can be built.
 */
package unnamed

data class ZePassOrder (
    val p97TxnId: String? = null,
    val serviceType: String? = null,
    val provider: String? = null,
    val createdOn: String? = null,
    val currencyCode: String? = null,
    val paymentType: String? = null,
    val subTotal: Double? = null,
    val managementFee: Double? = null,
    val convenienceFee: Double? = null,
    val total: Double? = null,
    val showConvenienceFee: Boolean? = null,
    val showManagementFee: Boolean? = null,
    val rfidCardStatus: String? = null,
    val requestedDate: String? = null,
    val cloudTotal: Double? = null)
