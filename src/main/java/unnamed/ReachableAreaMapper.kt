package unnamed

import com.pelderio.core.models.reachablearea.ReachableAreaResponse

/**
 * Text is the battery percentage followed by the autonomy from mileageFormatter, given the " ~"
 * argument.
 */
private fun formatDisplayText(
    batteryLevel: Int,
    batteryAutonomy: Int?,
    mileageFormatter: MileageFormatter
) = "$batteryLevel%" + mileageFormatter.convertToMileAndFormatIfNeeded(batteryAutonomy, " ~")

/**
 * Geometry is null when the response has no encoded geometry and either the location or the
 * autonomy is missing. A missing battery level displays as 0%.
 */
internal fun ReachableAreaResponse.toReachableAreaUiModel(
    batteryStatusEntity: BatteryStatusEntity,
    availablePositions: List<ReachableAreaSourcePoint>,
    selectedPosition: ReachableAreaSourcePoint,
    mileageFormatter: MileageFormatter
) = ReachableArea(
    encodedGeometry?.let {
        // there is an encoded geometry -> use it
        ShapeGeometry.EncodedGeometry(it)
    } ?: selectedPosition.location?.let { location ->
        batteryStatusEntity.batteryAutonomy?.let { autonomy ->
            // no encoded geometry but there is a location and global autonomy -> represent the area as a circle
            ShapeGeometry.Circle(autonomy, location.latitude, location.longitude)
        }
    },
    availablePositions,
    selectedPosition,
    formatDisplayText(
        batteryLevel = batteryStatusEntity.batteryLevel ?: 0,
        batteryAutonomy = batteryStatusEntity.batteryAutonomy,
        mileageFormatter = mileageFormatter
    )
)
