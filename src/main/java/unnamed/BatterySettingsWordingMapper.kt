/*
 * Builds the battery settings screen wording by looking up fixed keys in the injected wording map.
 * The info and slider labels go through the helper that swaps spaces for newlines, while titles,
 * buttons and the error text are used as looked up.
 */
package unnamed

import com.pelderio.core.getOrKey

class BatterySettingsWordingMapper(private val wording: Map<String, String>) {

    /**
     * Slider bounds and the default value come from constants, not wording; a label such as "Full
     * charge" reaches the screen as "Full" and "charge" on two lines.
     */
    fun execute(): EvBatterySettingsWording = EvBatterySettingsWording(

        pageTitle = wording.getOrKey("battery_settings_page_title"),
        pageSubtitle = wording.getOrKey("battery_settings_page_subtitle"),
        batteryInfoKey1 = getAndFormatWording("battery_settings_page_key_1"),
        batteryInfoKey2 = getAndFormatWording("battery_settings_page_key_2"),
        batteryInfoKey3 = getAndFormatWording("battery_settings_page_key_3"),
        sliderTextMax = getAndFormatWording("battery_settings_page_slider_key_max"),
        sliderTextMin = getAndFormatWording("battery_settings_page_slider_key_min"),
        sliderMinValue = SLIDER_MIN_VALUE,
        sliderMaxValue = SLIDER_MAX_VALUE,
        defaultSliderValue = DEFAULT_SLIDER_VALUE,
        primaryCtaText = wording.getOrKey("profile_update_save_function"),
        secondaryCtaText = wording.getOrKey("generic_cancel_cta"),
        errorMessage = wording.getOrKey("generic_error_banner_message"),
    )

    // Puts each word of the wording on its own line.
    private fun getAndFormatWording(key: String): String =
        wording.getOrKey(key).replace(' ', '\n')

    private companion object {
        const val SLIDER_MIN_VALUE = 15f
        const val SLIDER_MAX_VALUE = 45f
        const val DEFAULT_SLIDER_VALUE = 55f
    }
}
