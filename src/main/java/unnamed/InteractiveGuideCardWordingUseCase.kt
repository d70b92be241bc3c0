package unnamed

import com.pelderio.core.getOrKey

/** The texts of the interactive guide card (eco advice screen, InteractiveGuideViewModel). */
class InteractiveGuideCardWordingUseCase(private val wording: Map<String, String>) {
    fun execute() = InteractiveGuideCardWording(
        guideTitle = wording.getOrKey("interactive_guide_title"),
        guideDescription = wording.getOrKey("car_page_interactive_guide_subtitle"),
        accessGuideCta = wording.getOrKey("main_interactive_guide_cta"),
        downloadGuideCta = wording.getOrKey("interactive_guide_add_guide_cta")
    )
}
