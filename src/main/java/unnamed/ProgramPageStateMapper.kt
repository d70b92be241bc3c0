/*
 * Builds the no-program state of the program page from wording lookups, the EV settings and the
 * cached current car. The info banner is set only when the requested charge mode is SCHEDULED and
 * is null otherwise. The add-program button state comes from isAddButtonDisabled, using the
 * current car's service codes and the delegated flag.
 */
package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.core.models.ChargeMode

class ProgramPageStateMapper(
    private val carListCache: CarListCache,
    private val wording: Map<String, String>,
) {
    fun execute(evStateDomain: EvSettingsDomain): InitContentScreenNoProgramDomain {
        val bannerText = if (evStateDomain.chargeModeRq == ChargeMode.SCHEDULED)
            wording.getOrKey("program_page_instant_charge_banner") else null

        return InitContentScreenNoProgramDomain(
            titleToolBar = wording.getOrKey("program_page_title"),
            title = wording.getOrKey("program_page_add_program_title"),
            subtitle1 = wording.getOrKey("program_page_add_program_text_1"),
            subtitle2 = wording.getOrKey("program_page_add_program_text_2"),
            btnAddProgram = wording.getOrKey("program_page_add_program_cta"),
            btnAddProgramDisabled = isAddButtonDisabled(carListCache.currentCar?.serviceMapping, evStateDomain.delegatedActivated),
            textInformation = bannerText,
            titleFaqEvPrograms = wording.getOrKey("program_page_faq_title"),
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
         * When any of these codes is present, the add button stays enabled. With delegation on, a
         * mapping of [952] gives enabled and [100] gives disabled. A null mapping, or no current
         * car, gives enabled.
         */
        val blockingServiceCodes = listOf(952, 953, 954)
    }
}
