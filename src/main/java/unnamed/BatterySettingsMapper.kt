package unnamed

import android.graphics.Color
import com.pelderio.core.getOrKey

class BatterySettingsMapper(private val wording: Map<String, String>) {
    /**
     * The slider range is fixed at 15 to 45 here, with a gradient between the two hex colors.
     */
    fun execute() = EvSocMinBatterySettingsWording(
        title = wording.getOrKey("battery_settings_page_title"),
        content = wording.getOrKey("battery_settings_page_subtitle"),
        key3Title = getAndFormatWording("battery_settings_page_key_3"),
        minimumLabel = wording.getOrKey("battery_settings_page_slider_key_min"),
        minimumValue = 15.0F,
        maximumValue = 45.0F,
        confirmButtonTitle = wording.getOrKey("profile_update_save_function"),
        cancelButtonTitle = wording.getOrKey("generic_cancel_cta"),
        errorText = wording.getOrKey("generic_error_banner_message"),
        startColor = Color.parseColor("#56CDED"),
        endColor = Color.parseColor("#2B9ED7"),
    )

    /**
     * Every space becomes a line break, so "Min charge level" shows on three lines.
     */
    private fun getAndFormatWording(key: String): String =
        wording.getOrKey(key).replace(' ', '\n')
}
