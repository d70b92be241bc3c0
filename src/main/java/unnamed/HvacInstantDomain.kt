/*
 * Holds a type, an id and HVAC start data, all optional and null by default.
 */
package unnamed

data class HvacInstantDomain(
    val type: String? = null,
    val id: String? = null,
    val hvacStartDomain: HvacStartDomain? = null
)
