package unnamed

/**
 * SteppedFloatValue is a FloatValue that adds a fixed step to its value each time it is read.
 */
internal class SteppedFloatValue(
    private var current: Float,
    private val step: Float
) :
    FloatValue {
    override fun value(): Float {
        // The step is added before returning: current 1, step 0.5 gives 1.5 first.
        current += step
        return current
    }
}
