/*
 * Holds a tariff's nullable currency and its element list, which defaults to null.
 */
package unnamed

data class TariffDomain(
    val currency: String?,
    val elements: List<ElementDomain>? = null
)
