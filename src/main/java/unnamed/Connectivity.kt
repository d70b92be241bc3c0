package unnamed

/**
 * this Data Obj denotes the car gateway and pairing method details
 */
data class Connectivity(
    val carGateway: String? = null,
    val pairingMethod: String? = null,
)
