/*
 * Holds a receipt's basic details, which default to null when absent.
 */
package unnamed

data class EvChargingReceipts(
    val basicDetails: BasicDetails? = null
)
