/*
 * Holds an optional operator company id and a list of DC connector names.
 */
package unnamed

data class GermanyRemoteConfigConnectorsValues constructor(
    val ionityOperatorCompanyId: String?,
    val dcConnectorNames: List<String>
)
