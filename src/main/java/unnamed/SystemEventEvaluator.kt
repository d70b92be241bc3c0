/*
 * An evaluation context for one campaign that holds a system event store and a result that can be
 * reassigned. getSystemEvent returns the value under "systemEvent" only when that value is a
 * SystemEvent, and a missing key or another type gives null.
 */
package unnamed

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.SystemEvent

internal class SystemEventEvaluator(
    override val campaignId: String,
    override val systemEventData: KeyValueStore,
    override var result: EvaluationResult?,
    private val defaultEventDao: DefaultEventDao
) : EvaluationContext {

    fun getSystemEvent(): SystemEvent? =
        if (systemEventData.values.containsKey("systemEvent") &&
            systemEventData.values["systemEvent"] is SystemEvent
        ) {
            systemEventData.values["systemEvent"] as SystemEvent
        } else {
            null
        }
}
