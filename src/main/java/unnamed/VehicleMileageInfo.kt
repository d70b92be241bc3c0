/*
 * Wraps a single MileageInfo value, which may be null.
 */
package unnamed

data class VehicleMileageInfo (
    val staticMileageInfo: MileageInfo?
)
