/*
 * Holds the vehicle, mask and shadow asset URLs, each defaulting to an empty string.
 */
package unnamed

data class VehicleModelAssets(val vehicleUrl: String = "",
                              val maskUrl: String = "",
                              val shadowUrl: String = ""
)
