package unnamed

import com.lorrovia.sdk.ubform.bus.BusEvent

interface EventBus {
    /**
     * The map holds at most one broadcaster per event and iterates in subscription order.
     */
    val subscribers: LinkedHashMap<BusEvent, BusEventBroadcaster>
    /**
     * Star projection lets events with differently typed payloads share one list.
     */
    val queuedEvents: ArrayList<QueuedBusEvent<*>>

    /**
     * Bus event subscription.
     * @param event BusEvent
     * @param subscriber BusEventBroadcaster
     */
    fun subscribe(event: BusEvent, subscriber: BusEventBroadcaster)

    /**
     * Unsubscribe a given BusEvent.
     * @param event BusEvent
     */
    fun unsubscribe(event: BusEvent)

    /**
     * Send a bus event.
     * @param event BusEvent -  the given event
     * @param payload T - the given payload
     */
    fun <T> sendBusEvent(event: BusEvent, payload: T)

    /**
     * Inner bus event type. A data class containing the bus event and the payload.
     * @property event BusEvent
     * @property payload T
     */
    data class QueuedBusEvent<T>(
        val event: BusEvent,
        val payload: T
    )
}
