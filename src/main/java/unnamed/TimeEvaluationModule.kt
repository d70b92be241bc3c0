/*
 * Evaluates a campaign condition by comparing the current time of day, read in a given time zone,
 * with a fixed "HH:mm" value. The context applies the comparison result, then combines the outcome
 * through the module's rule. GREATER_THAN and AND are the fallbacks when none is set.
 */
package unnamed

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Comparison
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ComparisonResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Rule
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone

internal class TimeEvaluationModule(
    override val value: String,
    override val comparison: Comparison,
    override val rule: Rule,
    override val rowNumber: Int,
    private val timeZone: TimeZone
) : Evaluable<String> {
    override val type: ModuleType
        get() = ModuleType.TIME

    override suspend fun evaluate(evaluationContext: EvaluationContext): EvaluationResult {
        val success = when (evaluationContext) {
            is CampaignEvaluation -> {
                // LocalTime.parse throws if value does not match the two-digit "HH:mm" pattern.
                val setTime = LocalTime.parse(value, DateTimeFormatter.ofPattern("HH:mm"))
                val today = evaluationContext.getTime(timeZone)
                // Only a strictly later time yields GREATER; equal times, e.g. 09:30 against
                // "09:30", yield LOWER.
                val comparisonResult = when {
                    today.isAfter(setTime) -> ComparisonResult.GREATER
                    else -> ComparisonResult.LOWER
                }
                evaluationContext.applyComparison(
                    comparisonResult,
                    comparison.getOrDefault(defaultComparison()))
            }
            else -> false
        }
        return evaluationContext.applyRule(success, rule.getOrDefault(defaultRule()))
    }

    override fun defaultComparison(): Comparison = Comparison.GREATER_THAN

    override fun defaultRule(): Rule = Rule.AND

    /**
     * TimeZone.displayName gives the long zone name in the default locale.
     */
    override fun getExtras(): Map<String, String> = mapOf("timezone" to timeZone.displayName)
}
