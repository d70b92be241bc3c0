package unnamed

import com.pelderio.core.getOrKey

/**
 * Texts of the back-end environment switch (valid and dev builds only).
 */
class GetEnvSwitchWordingUseCase(private val wording: Map<String, String>) {
    fun execute() = EnvSwitchWording(
        title = wording.getOrKey("env_switch_title"),
        selectText = wording.getOrKey("env_switch_select"),
        alertText = wording.getOrKey("env_switch_alert"),
        validatetext = wording.getOrKey("env_switch_validate"),
    )
}
