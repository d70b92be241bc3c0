/*
 * Compares the running app version from a RuleEvaluationContext with the version stored in value,
 * for use as one rule row. evaluate maps the pair to EQUAL, GREATER or LOWER, has the context
 * apply the configured comparison (EQUAL if none is set), then combines that outcome through the
 * context's applyRule, with AND as the default rule. An empty value or an invalid version returns
 * FAST_FAIL directly.
 */
package unnamed

import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Comparison
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ComparisonResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Rule
import com.lorrovia.sdk.ubform.response.UbException

internal class AppVersionCondition(
    override val value: String,
    override val comparison: Comparison,
    override val rule: Rule,
    override val rowNumber: Int,
    override val type: ModuleType
) : RuleModule<String?> {
    override val extras: Map<String, String>
        get() = emptyMap()
    var platform = ""

    override fun defaultComparison() = Comparison.EQUAL

    override fun defaultRule() = Rule.AND

    override suspend fun evaluate(p: EvaluationContext2): EvaluationResult {
        val applyComparison: Boolean = if (p is RuleEvaluationContext) {
            try {
                // An empty value fails fast before any AppVersion is built.
                if (value.isEmpty()) {
                    return EvaluationResult.FAST_FAIL
                }
                val moduleAppVersion = AppVersion(value)
                val runtimeAppVersion =
                    AppVersion(p.appVersion)
                p.applyComparison(
                    when (moduleAppVersion) {
                        runtimeAppVersion -> ComparisonResult.EQUAL
                        else -> when (runtimeAppVersion.isNewer(moduleAppVersion)) {
                            true -> ComparisonResult.GREATER
                            false -> ComparisonResult.LOWER
                        }
                    },
                    comparison.getOrDefault(defaultComparison())
                )
            } catch (e: UbException.UbInvalidAppVersionException) {
                // An invalid version, whether in value or in the context, also ends in FAST_FAIL
                // and skips applyRule.
                Logger.logError(e.message!!)
                return EvaluationResult.FAST_FAIL
            }
        } else {
            // Any other context type passes false into applyRule instead of failing fast.
            false
        }
        return p.applyRule(applyComparison, rule.getOrDefault(defaultRule()))
    }
}
