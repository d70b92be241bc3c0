/*
 * Holds an account's country, linked vehicles and active orders, each list defaulting to empty.
 */
package unnamed

data class ConnectedVehicles(
    val accountId: String? = null,
    val country: String? = null,
    val vehicleLinks: List<VehicleLink> = emptyList(),
    val activeOrders: List<ActiveOrdersDomain> = emptyList()
)
