/*
 * A ViewModel that turns an OpeningRule into an hour range for display and passes screen tracking
 * on to the analytics use case.
 */
package unnamed

import com.pelderio.maps.data.datasource.network.schema.benomad.OpeningRule
import androidx.lifecycle.ViewModel

class SrpDetailedInformationPresenter(
    private val trackScreenSrpDetailedInformationUseCase : ErpStepDetailsAnalytics,
) : ViewModel() {

    fun formatHour(hour: OpeningRule?): String {
        hour?.let{
            if (it.start.isEmpty() || it.end.isEmpty() || !it.start.contains(":") || !it.end.contains(
                    ":"
                )
            ) return ""

            // Each time is cut at its last colon, so start "08:00:00" and end "18:30:00" give
            // "08:00 - 18:30".
            return "${(it.start.substring(0, it.start.lastIndexOf(":")))} - ${(it.end.substring(0, it.end.lastIndexOf(":")))}"
        }
        return ""
    }

    fun trackScreenSrpDetailedInformation(){
        trackScreenSrpDetailedInformationUseCase.execute()
    }

}
