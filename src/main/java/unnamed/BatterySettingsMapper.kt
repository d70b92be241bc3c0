/*
 * Builds the battery settings screen wording from a key-to-text map, pairing the looked-up labels
 * with a fixed 15 to 45 minimum-charge slider range and a fixed two-color gradient.
 */
package unnamed

import android.graphics.Color
import com.pelderio.core.getOrKey

class BatterySettingsMapper(private val wording: Map<String, String>) {
    fun execute() = EvSocMinBatterySettingsWording(
        screenTitle = wording.getOrKey("battery_settings_page_title"),
        screenSubTitle = wording.getOrKey("battery_settings_page_subtitle"),
        reservedUsage = getAndFormatWording("battery_settings_page_key_3"),
        minChargeLabel = wording.getOrKey("battery_settings_page_slider_key_min"),
        minChargeFrom = 15.0F,
        minChargeTo = 45.0F,
        save = wording.getOrKey("profile_update_save_function"),
        cancel = wording.getOrKey("generic_cancel_cta"),
        errorMessage = wording.getOrKey("generic_error_banner_message"),
        startColor = Color.parseColor("#56CDED"),
        endColor = Color.parseColor("#2B9ED7"),
    )

    /**
     * Every space becomes a newline, so "a b c" turns into three lines; only the reserved-usage
     * text gets this.
     */
    private fun getAndFormatWording(key: String): String =
        wording.getOrKey(key).replace(' ', '\n')
}
