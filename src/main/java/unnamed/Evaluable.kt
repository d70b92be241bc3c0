/*
 * Generic over the module's value type T, it pairs the data each module carries with a suspending
 * evaluate call, so implementations may suspend while reading the EvaluationContext; defaultRule
 * and defaultComparison supply the fallbacks an implementation chooses.
 */
package unnamed

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Comparison
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Rule

/*
 * A module that can be evaluated against an evaluation context.
 */
internal interface Evaluable<T> {
    val rule: Rule
    val value: T
    val comparison: Comparison
    val rowNumber: Int
    val extras: Map<String, String>
    val type: ModuleType

    suspend fun evaluate(evaluationContext: EvaluationContext): EvaluationResult
    fun defaultRule(): Rule
    fun defaultComparison(): Comparison
}
