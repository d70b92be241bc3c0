/*
 * Builds the horn/lights page texts from a wording map. The secondary constructor reads each field
 * from its own key, and GetHornLightWordingUseCase builds a new HornLightWording from the map it
 * holds each time execute is called.
 */
package unnamed

import com.pelderio.core.getOrKey

/** The texts of the horn/lights page. */
data class HornLightWording(
    val hornlightsTitle: String,
    val hornLightsBody: String,
    val hornCta: String,
    val lightsCta: String,
    val hornPopin: String,
    val lightsPopin: String,
    val snackbarGenericSuccessText: String,
    val snackbarErrorText: String
) {
    /**
     * Each text has its own key. The success banner reads hornlights_success_banner, while the
     * error banner reads the shared generic_error_banner_message key rather than a hornlights one.
     */
    constructor(wording: Map<String, String>) : this(
        hornlightsTitle = wording.getOrKey("hornlights_title"),
        hornLightsBody = wording.getOrKey("hornlights_body"),
        hornCta = wording.getOrKey("horn_cta"),
        lightsCta = wording.getOrKey("lights_cta"),
        hornPopin = wording.getOrKey("horn_popin"),
        lightsPopin = wording.getOrKey("lights_popin"),
        snackbarGenericSuccessText = wording.getOrKey("hornlights_success_banner"),
        snackbarErrorText = wording.getOrKey("generic_error_banner_message")
    )
}

class GetHornLightWordingUseCase(private val wording: Map<String, String>) {
    /**
     * A new instance is built on every call, reading whatever the map holds at that moment.
     */
    fun execute(): HornLightWording = HornLightWording(wording)
}
