package unnamed

import androidx.lifecycle.ViewModel
import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/**
 * The view model of the charge pass order's taxes dialogs (TaxesDialogFragment, TaxesDialogFragmentNew):
 * it reports the dialog's screen view, as OrderChargePassAnalyticsTracker does for the order's bank check.
 */
class PncServicesViewModelKey(private val analyticsRepository: EventTracker) : ViewModel() {

    fun trackScreenTaxesDialog() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf<String, Any?>(
                    "screen_name" to SCREEN_NAME,
                    "page_top_category" to AnalyticsCategories.CHARGE_PASS.stringValue
                )
            )
        )
    }

    companion object {
        private const val SCREEN_NAME = "order charge pass | taxes"
    }
}
