/*
 * Wraps a charge mode string that may be null but defaults to empty.
 */
package unnamed

data class ChargeModeAttributesDomain(
    val chargeMode: String? = ""
)
