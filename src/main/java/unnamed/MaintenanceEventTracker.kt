/*
 * Sends maintenance appointment analytics events through the injected repository, all in the same
 * maintenance category. One method reports the documents preselected on a step, turning a document
 * enum name into a reporting label. The other reports the step itself, with a label derived from
 * its number. Both set the action to "rdv step " followed by the step number, so step 4 gives "rdv
 * step 4".
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType
import com.pelderio.analytics.domain.AnalyticsCategory
import com.pelderio.maintenancerepo.contracts.models.MaintenanceDocumentsEnum

class MaintenanceEventTracker(private val analyticsRepository: AnalyticsRepository) {

    fun executeDocumentsEvent(preSelectedDocumentsValue: String?, stepLabel: Int){
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                KEY_EVENT_CATEGORY to AnalyticsCategory.MAINTENANCE_STEP_RDV.stringValue,
                KEY_EVENT_ACTION to "rdv step " + stepLabel,
                KEY_EVENT_LABEL to "documents",
                KEY_EVENT_VALUE to preSelectedDocumentsValue.getEventLabelValue()
            )
        )
        analyticsRepository.trackEvent(event)
    }

    fun executeStepEvent(stepLabel: Int) {
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                KEY_EVENT_CATEGORY to AnalyticsCategory.MAINTENANCE_STEP_RDV.stringValue,
                KEY_EVENT_ACTION to "rdv step " + stepLabel,
                KEY_EVENT_LABEL to stepLabel.getEventLabel()
            )
        )
        analyticsRepository.trackEvent(event)
    }

    /**
     * Steps 3, 4 and 5 have fixed labels; any other number, such as 1 or 6, falls back to "follow
     * intervention".
     */
    private fun Int.getEventLabel(): String {
        return when(this){
            3 -> "maintenance follow up"
            4 -> "collect your car"
            5 -> "check the appointment"
            else -> "follow intervention"
        }
    }

    private fun String?.getEventLabelValue(): String {
        // Names must match a constant exactly, case included; a null or unmatched value, such as
        // "invoice" in lowercase, defaults to REPAIR_ORDER and reports "reparation order".
        val document = this.safeValueOf<MaintenanceDocumentsEnum>() ?: MaintenanceDocumentsEnum.REPAIR_ORDER
        // This when has no else branch, so it must cover every constant; adding a constant to
        // MaintenanceDocumentsEnum without a branch here stops compilation.
        return when (document) {
            MaintenanceDocumentsEnum.CCE -> "control certificate"
            MaintenanceDocumentsEnum.REPAIR_ORDER -> "reparation order"
            MaintenanceDocumentsEnum.TURN_AROUND_SYNTHESIS -> "synthesis"
            MaintenanceDocumentsEnum.INVOICE -> "receipt"
        }
    }

    // Null stays null; any other value is resolved by its enum constant name, or null if none matches
    private inline fun <reified T : Enum<T>> String?.safeValueOf(): T? =
        if (this != null) enumValues<T>().firstOrNull { it.name == this } else null

    companion object {
        private const val KEY_EVENT_CATEGORY = "event_category"
        private const val KEY_EVENT_ACTION = "event_action"
        private const val KEY_EVENT_LABEL = "event_label"
        private const val KEY_EVENT_VALUE = "event_value"
    }

}
