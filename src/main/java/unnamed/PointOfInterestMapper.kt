/*
 * Turns a gas station into its UI model. The distance is formatted, and the opening hours become
 * the open or close wording, with null hours shown as closed.
 */
package unnamed

import com.bradeza.googleservices.models.findplace.OpeningHours

/**
 * A zero distance shows as "--". Otherwise the value is divided by 1000 before formatting, so
 * 2500.0 is passed on as 2.5 with two decimals.
 */
fun getDistance(distance: Double, mileageFormatter: MileageFormatter): String =
    if (distance == 0.0) {
        "--"
    } else mileageFormatter.convertToMileAndFormatIfNeeded((distance / 1000), decimals = 2)

fun OpeningHours?.toOpeningHours(wording: Map<String, String>): String = this?.let {
    if (it.open_now) {
        getOrKey(wording, "poi_detail_open")
    } else {
        getOrKey(wording, "poi_detail_close")
    }
} ?: getOrKey(wording, "poi_detail_close")

fun GasStationDomain.toUiModel(
    wording: Map<String, String>,
    mileageFormatter: MileageFormatter
): GasUiModel {
    return GasUiModel(
        geometry = geometry,
        distance = getDistance(distance, mileageFormatter),
        name = name,
        address = vicinity.orEmpty(),
        openingHours = openingHours.toOpeningHours(wording)
    )
}
