package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.core.models.ChargeMode

class ProgramPageStateMapper(
    private val carListCache: CarListCache,
    private val wording: Map<String, String>,
) {
    fun execute(evStateDomain: EvSettingsDomain): InitContentScreenNoProgramDomain {
        // The banner shows only for scheduled charge mode. Otherwise it is null.
        val bannerText = if (evStateDomain.chargeModeRq == ChargeMode.SCHEDULED)
            wording.getOrKey("program_page_instant_charge_banner") else null

        return InitContentScreenNoProgramDomain(
            pageTitle = wording.getOrKey("program_page_title"),
            addProgramTitle = wording.getOrKey("program_page_add_program_title"),
            addProgramTextOne = wording.getOrKey("program_page_add_program_text_1"),
            addProgramTextTwo = wording.getOrKey("program_page_add_program_text_2"),
            addProgramCtaText = wording.getOrKey("program_page_add_program_cta"),
            addProgramButtonIsDisabled = isAddButtonDisabled(carListCache.currentCar?.serviceMapping, evStateDomain.delegatedActivated),
            warningBannerText = bannerText,
            faqTitle = wording.getOrKey("program_page_faq_title"),
            delegatedActivated = evStateDomain.delegatedActivated
        )
    }

    // Disabled only when delegated mode is on and the car has none of the listed services.
    fun isAddButtonDisabled(serviceMapping: List<Int>?, delegatedActivated: Boolean): Boolean =
        serviceMapping != null &&
            serviceMapping.none { blockingServiceCodes.contains(it) } &&
            delegatedActivated

    private companion object {
        /**
         * Any one of these codes in the car's mapping keeps the button enabled.
         */
        val blockingServiceCodes = listOf(952, 953, 954)
    }
}
