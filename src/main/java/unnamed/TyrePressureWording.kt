/*
 * Assembles the tyre pressure screen texts from a key-to-text map by looking up one fixed key for
 * each result field through getOrKey.
 */
package unnamed

import com.pelderio.core.getOrKey

class TyrePressureWording(private val wording: Map<String, String>) {

    /**
     * Each call reads the map again and builds a new result. The three status texts cover the
     * unknown, warning and flat states, and two generic keys supply both the metric and the
     * imperial pressure unit.
     */
    fun execute(): TyrePressureResult = TyrePressureResult(
        informativeText = wording.getOrKey("tyre_pressure_page_informative_text"),
        helpCta = wording.getOrKey("tyre_pressure_page_help_cta"),
        subtitle = wording.getOrKey("tyre_pressure_page_subtitle"),
        statusUnknown = wording.getOrKey("tyre_pressure_page_status_unknown_description"),
        statusWarning = wording.getOrKey("tyre_pressure_page_status_warning_description"),
        statusFlat = wording.getOrKey("tyre_pressure_page_status_flat_description"),
        pressureUnit = wording.getOrKey("generic_metric_pressure_unit"),
        imperialPressureUnit = wording.getOrKey("generic_imperial_pressure_unit")
    )

    companion object
}
