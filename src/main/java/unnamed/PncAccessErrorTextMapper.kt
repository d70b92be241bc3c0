/*
 * Builds the wording for the PnC-unavailable screen from three fixed keys in the injected map.
 * Each key is read through getOrKey on every execute call.
 */
package unnamed

import com.pelderio.core.getOrKey

internal class PncAccessErrorTextMapper(private val wording: Map<String, String>) {
    companion object

    fun execute(): PnCNotAvailableWording {
        return PnCNotAvailableWording(
            title = wording.getOrKey("mobilize_pnc_access_error_msg"),
            subTitle = wording.getOrKey("mobilize_pnc_access_error_info"),
            ctaBtn = wording.getOrKey("mobilize_generic_back_to_mobilize_hp")
        )
    }
}
