/*
 * Pairs a puck position with its source callback; toString shows only the source's class name.
 */
package unnamed

import kotlin.Unit as UnitResult

class SliderInfo(val puckPosition: Float, val source: UnaryFunction<in Float?, UnitResult>) {
    override fun toString(): String {
        return "SliderInfo{" +
            "puckPosition=" + puckPosition +
            ", source=" + source.javaClass.name +
            '}'
    }
}
