package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.help.ui.model.AssistancePlugUiModel

/**
 * The plug-surfing assistance page's blocks, from the wording: case 1 asks Plugsurfing for a
 * callback (its steps and privacy text), case 2 calls the charge point's operator on the number the
 * page was opened with (no button without one). Keys follow the page's callback_assistance_case_1_*.
 */
class PlugSurfingWordingListUseCase(private val wording: Map<String, String>) {

    fun generateListAssistance(phoneNumber: String?): List<AssistancePlugWording> = listOf(
        AssistancePlugWording(
            title = wording.getOrKey("callback_assistance_case_1_title"),
            description = wording.getOrKey("callback_assistance_case_1_cta"),
            phoneNumber = phoneNumber,
            bullets = (1..4).map { wording.getOrKey("callback_assistance_case_1_step_$it") },
            privacyText = wording.getOrKey("callback_assistance_case_1_privacy"),
        ),
        AssistancePlugWording(
            title = wording.getOrKey("callback_assistance_case_2_title"),
            description = wording.getOrKey("callback_assistance_case_2_body"),
            buttonText = phoneNumber?.let { wording.getOrKey("callback_assistance_case_2_cta") },
            phoneNumber = phoneNumber,
        ),
    )
}

/** One block's texts, as the use case reads them. */
data class AssistancePlugWording(
    val title: String,
    val description: String,
    val buttonText: String? = null,
    val phoneNumber: String? = null,
    val bullets: List<String> = emptyList(),
    val privacyText: String? = null,
) {
    fun toUiModel() = AssistancePlugUiModel(
        title = title,
        description = description,
        buttonText = buttonText,
        phoneNumber = phoneNumber,
        bullets = bullets,
        privacyText = privacyText,
    )
}
