/*
 * Returns the localized text for the data-not-available alert from the wording map.
 */
package unnamed

import com.pelderio.core.getOrKey

class DataNotAvailableAlert(private val wording: Map<String, String>) {

    fun execute() : String {
        return wording.getOrKey("alert_data_not_available")
    }

    companion object {

    }
}
