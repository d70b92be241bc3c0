/*
 * A rule module that matches when the evaluation context is a campaign evaluation whose user
 * language equals the configured value. The context then combines that outcome with the module's
 * rule.
 */
package unnamed

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Comparison
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Rule

internal class UserLanguageModule(
    override val value: String,
    override val comparison: Comparison,
    override val rule: Rule,
    override val rowNumber: Int
) : RuleModule<String> {
    override val extras: Map<String, String>
        get() = emptyMap()

    override val type: ModuleType
        get() = ModuleType.USER_LANGUAGE

    override fun defaultComparison(): Comparison = Comparison.EQUAL

    override fun defaultRule(): Rule = Rule.AND

    override suspend fun evaluate(context: EvaluationContext): EvaluationResult {
        // Any other context type counts as a non-match rather than an error, and the match is a
        // case-sensitive string equality.
        val simpleRuleValue = if (context is CampaignEvaluation) context.userLanguage == value else false
        return context.applyRule(simpleRuleValue, rule.getOrDefault(defaultRule()))
    }
}
