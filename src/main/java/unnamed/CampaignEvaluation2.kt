/*
 * Evaluation context for one campaign: holds its id, the system event data and a result that can
 * be reassigned, and exposes custom variables taken from the feedback form service.
 */
package unnamed

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Comparison
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ComparisonResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Rule

import java.util.concurrent.ConcurrentMap

class CampaignEvaluation2(
    override val campaignId: String,
    override val systemEventData: KeyValueStore,
    override var result: EvaluationResult?,
    private val lorroviaInternal: FeedbackFormService
) : EvaluationContext2 {

    fun getCustomVariables(): ConcurrentMap<String, Any> {
        return lorroviaInternal.customVariables
    }

    /**
     * Both overrides just forward to EvaluationContext2's default implementations, so their
     * results match the interface behavior.
     */
    override fun applyComparison(result: ComparisonResult, comparison: Comparison): Boolean {
        return super.applyComparison(result, comparison)
    }

    override fun applyRule(condition: Boolean, rule: Rule): EvaluationResult {
        return super.applyRule(condition, rule)
    }
}
