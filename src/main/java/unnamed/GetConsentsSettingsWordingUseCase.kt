package unnamed

import com.pelderio.core.getOrKey

/** The consents settings screen's title, from the wording. */
class GetConsentsSettingsWordingUseCase(private val wording: Map<String, String>) {
    fun execute(): String = wording.getOrKey("profile_consents_title")
}
