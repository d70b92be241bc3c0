package unnamed

import kotlin.math.absoluteValue

/**
 * Animation start offset with custom value type. See [StartOffsetType] to see the predefined types.
 *
 * @see StartOffsetType
 */
@JvmInline
value class StartOffset(val value: Long) {
    /**
     * Create an animation offset.
     *
     * @param offsetMillis specifies the offset (time in milliseconds).
     * @param offsetType one of predefined offset types known to the system.
     *  One of [StartOffsetType.Delay] or [StartOffsetType.FastForward].
     *
     *@see StartOffsetType
     */
    constructor(
        offsetMillis: Int,
        offsetType: StartOffsetType = StartOffsetType.Delay
    ) : this((offsetMillis * (if (offsetType == StartOffsetType.FastForward) 1 else -1)).toLong())

    /**
     * The magnitude is the offset; the sign carries the offset type.
     */
    internal val offsetMillis: Int
        get() = value.toInt().absoluteValue

    /**
     * A positive value reads as FastForward; zero and negative values read as Delay.
     */
    internal val offsetType: StartOffsetType
        get() = if (value > 0) StartOffsetType.FastForward else StartOffsetType.Delay
}
