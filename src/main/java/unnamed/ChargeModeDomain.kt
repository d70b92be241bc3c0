/*
 * Holds one optional attributes value, null when not supplied.
 */
package unnamed

data class ChargeModeDomain(
    val attributes: ChargeModeAttributesDomain? = null
)
