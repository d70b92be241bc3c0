/*
 * Contract for a feedback SDK entry point, exposing a recorder, app info, row storage, a log
 * stream and feature flags.
 */
package unnamed

import com.lorrovia.sdk.ubform.AppInfo
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

interface FeedbackSdkController {

    /**
     * May return null; params defaults to an empty JSON object.
     */
    fun getRecorder(params: JSONObject = JSONObject()): TelemetryRecorder?

    var appInfo: AppInfo?

    var dao: RowDao

    val logs: Flow<String>

    var featureFlagManager: SettingVariableProvider
}
