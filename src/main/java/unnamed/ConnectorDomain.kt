/*
 * Data holder for a connector in which every property, tariff included, is nullable and defaults
 * to null.
 */
package unnamed

data class ConnectorDomain(
    val id: String? = null,
    val status: String? = null,
    val lastChange: String? = null,
    val name: String? = null,
    val speed: String? = null,
    val mode: String? = null,
    val externalId: String? = null,
    val tariff: TariffDomain? = null
)
