package unnamed

import com.pelderio.core.getOrKey

/**
 * Texts of the pass cards of the passes list (ZePassAdapter), read from the wording as its siblings
 * PassBannerTextsProvider and PassErrorMessages read the list's other texts.
 */
class GetZePassAdapterWordingUseCase(
    private val wording: Map<String, String>
) {
    fun execute() = ZePassAdapterWording(
        wording.getOrKey("ze_pass_manage_pass_id"),
        wording.getOrKey("ze_pass_manage_pass_title"),
        wording.getOrKey("ze_pass_manage_link_description"),
        wording.getOrKey("ze_pass_manage_modify_cta")
    )
}
