/*
 * Contract for handing a bus event and a payload of any type onward.
 */
package unnamed

import com.lorrovia.sdk.ubform.bus.BusEvent

interface BusEventBroadcaster {
    fun <T> eventBroadcastFromBus(event: BusEvent, payload: T)
}
