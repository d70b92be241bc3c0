/*
 * Fills in the user-facing text of car page remote action items from an injected wording map.
 * execute maps each CarPageRemoteDomain, parses its remoteKey with CarPageRemoteEnum.fromString,
 * and returns a copy whose title, subtitle and loadingText are resolved through getOrKey with the
 * private key constants. Every item, matched or not, receives the shared loading text, and the
 * output keeps the input order and size.
 */
package unnamed

import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.pelderio.carrepo.domain.model.CarPageRemoteDomain
import com.pelderio.core.getOrKey

class CarPageRemoteWordingMapper(private val wording: Map<String, String>) {

    /**
     * Inputs are not mutated: each result is a data-class copy, so any field a branch does not
     * name keeps its incoming value. An empty list yields an empty list.
     */
    fun execute(carPageRemoteDomains: List<CarPageRemoteDomain>): List<CarPageRemoteDomain> =
        carPageRemoteDomains.map { carPageRemoteDomain ->
            when (CarPageRemoteEnum.fromString(carPageRemoteDomain.remoteKey)) {
                // Enum values not handled below fall to the else branch, which keeps title and
                // subtitle as received and sets only the loading text.
                CarPageRemoteEnum.LOCK -> carPageRemoteDomain.copy(
                    title = wording.getOrKey(CAR_PAGE_REMOTE_LOCK_CTA),
                    subtitle = wording.getOrKey(CAR_PAGE_REMOTE_LOCK_CTA_SUBTITLE),
                    loadingText = wording.getOrKey(CAR_PAGE_REMOTE_SERVICE_BUTTON_LOADING)
                )

                CarPageRemoteEnum.UNLOCK -> carPageRemoteDomain.copy(
                    title = wording.getOrKey(CAR_PAGE_REMOTE_UNLOCK_CTA),
                    subtitle = wording.getOrKey(CAR_PAGE_REMOTE_UNLOCK_CTA_SUBTITLE),
                    loadingText = wording.getOrKey(CAR_PAGE_REMOTE_SERVICE_BUTTON_LOADING)
                )

                // No subtitle is set for the unknown lock state, so the item keeps whatever
                // subtitle it arrived with.
                CarPageRemoteEnum.UNKNOWN_LOCK_STATE -> carPageRemoteDomain.copy(
                    title = wording.getOrKey(CAR_PAGE_REMOTE_UNKNOW_STATE),
                    loadingText = wording.getOrKey(CAR_PAGE_REMOTE_SERVICE_BUTTON_LOADING)
                )

                CarPageRemoteEnum.HVAC -> carPageRemoteDomain.copy(
                    title = wording.getOrKey(CARPAGE_HVAC_BUTTON_LAUNCH),
                    subtitle = wording.getOrKey(HVAC_SCHEDULE_SUBTITLE_ACTIVATE_CARPAGE),
                    loadingText = wording.getOrKey(CAR_PAGE_REMOTE_SERVICE_BUTTON_LOADING)
                )

                // Horn takes its subtitle from the generic activated key rather than a
                // horn-specific one.
                CarPageRemoteEnum.HORN -> carPageRemoteDomain.copy(
                    title = wording.getOrKey(CAR_PAGE_REMOTE_HORN_CTA),
                    subtitle = wording.getOrKey(CARPAGE_BUTTON_ACTIVATED),
                    loadingText = wording.getOrKey(CAR_PAGE_REMOTE_SERVICE_BUTTON_LOADING)
                )

                CarPageRemoteEnum.LIGHT -> carPageRemoteDomain.copy(
                    title = wording.getOrKey(CAR_PAGE_REMOTE_LIGHTS_CTA),
                    subtitle = wording.getOrKey(CAR_PAGE_REMOTE_LIGHTS_CTA_SUBTITLE),
                    loadingText = wording.getOrKey(CAR_PAGE_REMOTE_SERVICE_BUTTON_LOADING)
                )

                else ->
                    carPageRemoteDomain.copy(
                        loadingText = wording.getOrKey(CAR_PAGE_REMOTE_SERVICE_BUTTON_LOADING)
                    )
            }
        }

    companion object {
        private const val CAR_PAGE_REMOTE_LOCK_CTA = "car_page_remote_lock_cta"
        private const val CAR_PAGE_REMOTE_LOCK_CTA_SUBTITLE = "car_page_remote_lock_cta_subtitle"
        private const val CAR_PAGE_REMOTE_UNLOCK_CTA = "car_page_remote_unlock_cta"
        private const val CAR_PAGE_REMOTE_UNLOCK_CTA_SUBTITLE = "car_page_remote_unlock_cta_subtitle"
        private const val CAR_PAGE_REMOTE_UNKNOW_STATE = "car_page_remote_unknow_state"
        private const val CARPAGE_HVAC_BUTTON_LAUNCH = "carpage_hvac_button_launch"
        private const val HVAC_SCHEDULE_SUBTITLE_ACTIVATE_CARPAGE = "hvac_schedule_subtile_activate_carpage"
        private const val CAR_PAGE_REMOTE_HORN_CTA = "car_page_remote_horn_cta"
        private const val CARPAGE_BUTTON_ACTIVATED = "carpage_button_activated"
        private const val CAR_PAGE_REMOTE_LIGHTS_CTA = "car_page_remote_lights_cta"
        private const val CAR_PAGE_REMOTE_LIGHTS_CTA_SUBTITLE = "car_page_remote_lights_cta_subtitle"
        /**
         * Every branch, including the fallback, reads this key, so all items share one loading
         * text.
         */
        private const val CAR_PAGE_REMOTE_SERVICE_BUTTON_LOADING = "car_page_remote_service_button_loading"
    }
}
