/*
 * Holds a campaign's id, its system event data and a mutable evaluation result as an
 * EvaluationContext2, and reads the current time of day.
 */
package unnamed

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult

import java.time.LocalTime
import java.util.TimeZone

class CampaignEvaluation3(override val campaignId: String,
                         override val systemEventData: KeyValueStore,
                         override var result: EvaluationResult?) : EvaluationContext2 {

    // The current time is taken in the given time zone.
    fun getTime(timeZone: TimeZone): LocalTime {
        // LocalTime keeps only the time of day, with no date or zone offset.
        val localTime = LocalTime.now(timeZone.toZoneId())
        return localTime
    }
}
