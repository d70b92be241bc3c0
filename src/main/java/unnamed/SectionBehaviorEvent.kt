/*
 * Accumulates a section payload through chained put calls, then posts it to the bus under the
 * section name.
 */
package unnamed

import com.lorrovia.sdk.ubform.bus.Bus
import com.lorrovia.sdk.ubform.bus.BusEvent

import org.json.JSONObject

internal class SectionBehaviorEvent(val section: ScreenshotTarget) {

    private val payload = JSONObject()

    fun put(key: String, value: Any?): SectionBehaviorEvent {
        // JSONObject.NULL keeps null-valued keys, which a plain null put would remove.
        payload.put(key, value ?: JSONObject.NULL)
        return this
    }

    fun send() {
        val json = JSONObject().put(section.name, payload)
        Bus.sendBusEvent(BusEvent.CLIENT_BEHAVIOR, json)
    }
}
