package unnamed

/**
 * The remote settings of the German price display: the operator id of the Ionity network and the
 * names of the DC connectors.
 */
data class GermanyConnectorsValues(
    val ionityOperatorCompanyId: String,
    val dcConnectorNames: List<String>
)
