package unnamed

/**
 * What the contracts and warranty screen shows for the selected car: its pairing method (which
 * store the store button opens), whether it has the MNO portal, and its contracts.
 */
data class ContractUiModel(
    val pairingMethod: String?,
    val hasMnoPortal: Boolean,
    val contractBoundViews: List<ContractBoundView>
)
