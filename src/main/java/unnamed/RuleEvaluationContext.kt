/*
 * Evaluation context for one campaign that carries event data, a mutable result and app info;
 * appVersion reads from appInfo on each access.
 */
package unnamed

import com.lorrovia.sdk.ubform.AppInfo
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult

internal class RuleEvaluationContext(
    override val campaignId: String,
    override val systemEventData: KeyValueStore,
    override var result: EvaluationResult?,
    val appInfo: AppInfo
) : EvaluationContext {

    val appVersion: String?
        get() = appInfo.appVersion
}
