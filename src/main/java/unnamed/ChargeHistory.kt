/*
 * Wraps an optional list of EV charging receipts, null by default.
 */
package unnamed

data class ChargeHistory(
    val evChargingReceipts: List<EvChargingReceipts>? = null,
)
