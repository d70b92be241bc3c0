/*
 * Contract for recording telemetry: attach app metadata, chain add calls, run a block through
 * start or startAndStop returning its result, prune data and expose the log as JSON.
 */
package unnamed

import com.lorrovia.sdk.ubform.AppInfo
import com.lorrovia.sdk.ubform.telemetry.TelemetryOption
import com.lorrovia.sdk.ubform.telemetry.a_2.b
import java.io.Serializable
import org.json.JSONObject

interface TelemetryRecorder {

    fun addMetaData(appInfo: AppInfo)

    fun <T : Serializable?> add(data: b<T>): TelemetryRecorder

    fun <T> start(option: TelemetryOption, block: (TelemetryRecorder) -> T): T

    fun <T> startAndStop(option: TelemetryOption, block: (TelemetryRecorder) -> T): T

    fun stop()

    fun pruneData(value: Int)

    val log: JSONObject
}
