/*
 * Builds the battery settings screen wording from the map given at construction. Each text is read
 * with getOrKey under a fixed key, and two constant gradient colours are added.
 */
package unnamed

import android.graphics.Color
import com.pelderio.core.getOrKey

class BatterySettingsFactory(
    private val wording: Map<String, String>,
) {

    /**
     * Each call returns a new object. The colours come from constant hex strings, so no wording
     * entry changes them.
     */
    fun execute() = EvBatterySettingsWording(
        title = wording.getOrKey("battery_settings_page_title"),
        subtitle = wording.getOrKey(
            "battery_settings_page_subtitle"
        ),
        minimum = wording.getOrKey("battery_settings_page_key_1"),
        recommended = wording.getOrKey("battery_settings_page_key_2"),
        maximum = wording.getOrKey("battery_settings_page_slider_key_max"),
        save = wording.getOrKey("profile_update_save_function"),
        cancel = wording.getOrKey("generic_cancel_cta"),
        genericError = wording.getOrKey("generic_error_banner_message"),
        gradientStartColor = Color.parseColor("#56CDED"),
        gradientEndColor = Color.parseColor("#2B9ED7"),
        error = wording.getOrKey("battery_setting_screen_error_soc_level_msg")
    )


    companion object BatterySettingsAccess
}
