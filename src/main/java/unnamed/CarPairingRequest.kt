package unnamed

/**
 * The reason given when a car leaves the garage: the code and label of the chosen cancellation
 * reason, both empty when none was chosen. The delete call sends them as query parameters.
 */
data class CarPairingRequest(
    val code: String,
    val label: String
)
