package unnamed

/**
 * What the contracts and warranty screen shows of "my documents": whether the feature is on, the
 * person, the advisor's form, the document links (with the current VIN in them) and whether each
 * is there, the store links and which sections are visible.
 */
data class MyDocumentsState(
    val isMyDocumentFeatureEnabled: Boolean,
    val personId: String,
    val contractAdvisorUrl: String,
    val doesMyDocumentsContainMaintenanceUrl: Boolean,
    val doesMyDocumentsContainConnectedServicesUrl: Boolean,
    val maintenanceUrl: String,
    val connectedServicesUrl: String,
    val contractsAccessStoreIvi: String,
    val contractsAccessStoreRLink: String,
    val isConnectedServicesSectionVisible: Boolean,
    val isWarrantySectionVisible: Boolean
)
