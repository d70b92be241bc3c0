/*
 * Callback that receives a Long value for each event.
 */
package unnamed

interface TickListener {
    fun onEvent(value: Long)
}
