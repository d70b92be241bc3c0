/*
 * Builds the evaluation object for one campaign rule, choosing the class from its ModuleType.
 * Every instance receives the campaign id, the system event data and any earlier EvaluationResult.
 * Each type then adds its own dependencies from the factory: the DAO for system events; the DAO
 * plus the coroutineScope for first launch, occurrence, time spent and targeting; the singleton
 * for custom variables; and appInfo for app version.
 */
package unnamed

import com.lorrovia.sdk.ubform.AppInfo
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.FirstLaunchEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.OccurrenceEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.TargetingEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.TimeSpentEvaluation

class EvaluationModuleFactory(
    val appInfo: AppInfo,
    private val defaultEventDao: DefaultEventDao,
    private val coroutineScope: zk1
) {
    /**
     * Any module type not listed below yields null, so callers must handle a missing evaluator.
     */
    internal fun create(
        moduleType: ModuleType,
        campaignId: String,
        evaluationResult: EvaluationResult?,
        systemEventData: KeyValueStore
    ): EvaluationContext? =
        when (moduleType) {
            // Receives the DAO but not the coroutineScope, unlike the four DAO-backed evaluations
            // further down.
            ModuleType.SYSTEM_EVENT -> SystemEventEvaluator(
                campaignId,
                systemEventData,
                evaluationResult,
                defaultEventDao
            )

            // Takes the LorroviaInternal singleton as it is at this call.
            ModuleType.CUSTOM_VARIABLE -> CustomVariableEvaluation(
                campaignId,
                systemEventData,
                evaluationResult,
                LorroviaInternal.getInstance()
            )

            // USER_LANGUAGE, TIME and DATE are built from only the three common arguments and get
            // no factory dependencies.
            ModuleType.USER_LANGUAGE -> CampaignEvaluation(
                campaignId,
                systemEventData,
                evaluationResult
            )

            ModuleType.TIME -> TimeEvaluation(
                campaignId,
                systemEventData,
                evaluationResult
            )

            ModuleType.DATE -> DateEvaluation(
                campaignId,
                systemEventData,
                evaluationResult
            )

            // The DAO and the coroutineScope are shared across every evaluation that this factory
            // creates.
            ModuleType.FIRST_LAUNCH -> FirstLaunchEvaluation(
                campaignId,
                systemEventData,
                evaluationResult,
                defaultEventDao,
                coroutineScope
            )

            ModuleType.OCCURRENCE -> OccurrenceEvaluation(
                campaignId,
                systemEventData,
                evaluationResult,
                defaultEventDao,
                coroutineScope
            )

            ModuleType.TIME_SPENT -> TimeSpentEvaluation(
                campaignId,
                systemEventData,
                evaluationResult,
                defaultEventDao,
                coroutineScope
            )

            ModuleType.TARGETING -> TargetingEvaluation(
                campaignId,
                systemEventData,
                evaluationResult,
                defaultEventDao,
                coroutineScope
            )

            // Only this module type receives the factory's public appInfo.
            ModuleType.APP_VERSION -> RuleEvaluationContext(
                campaignId,
                systemEventData,
                evaluationResult,
                appInfo
            )

            else -> null
        }
}
