package unnamed

/**
 * The display labels of a contract's group: its extended warranty and its maintenance contract
 * (either may be absent).
 */
data class ContractGroupLabels(
    val extendedWarranty: String?,
    val maintenanceContract: String?
)
