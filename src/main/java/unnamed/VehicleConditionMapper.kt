/*
 * Builds a VehicleConditionUiModel from three fixed wording keys, each looked up with getOrKey.
 * The companion object is empty.
 */
package unnamed

import com.pelderio.core.getOrKey

class VehicleConditionMapper(private val wording: Map<String, String>) {
    fun execute() = VehicleConditionUiModel(
        firstSectionTitle = wording.getOrKey("car_page_vehicle_condition_title"),
        firstSectionDescription = wording.getOrKey("cap_alert_banner_description"),
        secondSectionTitle = wording.getOrKey("generic_find_out_more"),
    )

    companion object
}
