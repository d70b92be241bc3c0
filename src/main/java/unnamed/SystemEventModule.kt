/*
 * A rule module that checks the current system event against a configured value. It reports EQUAL
 * as its default comparison and AND as its default rule, and has no extras.
 */
package unnamed

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Comparison
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Rule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.SystemEvent

internal class SystemEventModule(
    override var value: SystemEvent,
    override var comparison: Comparison,
    override var rule: Rule,
    override val rowNumber: Int
) : Evaluable<SystemEvent> {
    override val type: ModuleType
        get() = ModuleType.SYSTEM_EVENT
    override fun defaultComparison() = Comparison.EQUAL
    override fun defaultRule() = Rule.AND
    override val extras: Map<String, String>
        get() = emptyMap()

    /**
     * The check is true only when the parent is a SystemEventEvaluator whose event equals value,
     * and false for any other parent. applyRule then combines it with the stored rule, with AND
     * passed as the default.
     */
    override suspend fun evaluate(parent: EventEvaluator): EvaluationResult =
        parent.applyRule((parent as? SystemEventEvaluator)?.getSystemEvent() == value, rule.getOrDefault(defaultRule()))
}
