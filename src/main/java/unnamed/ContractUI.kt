/*
 * Immutable value holding a nullable pairing method, a portal flag and a list of bound views.
 */
package unnamed

data class ContractUI(
    val pairingMethod: String?,
    val hasMnoPortal: Boolean,
    val contractBoundViews: List<ContractBoundView>
)
