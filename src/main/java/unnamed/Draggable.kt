/*
 * Contract for moving something to a position; positionY defaults to 0 when omitted.
 */
package unnamed

interface Draggable {
    fun dragTo(positionX: Float, positionY: Float = 0f)
}
