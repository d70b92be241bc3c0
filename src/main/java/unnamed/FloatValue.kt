package unnamed

import androidx.dynamicanimation.animation.FloatValueHolder

/**
 * A [FloatValueHolder] that always returns the float value it was created with.
 */
class FloatValue(private val floatValue: Float) : FloatValueHolder {
    override fun value(): Float {
        return floatValue
    }
}
