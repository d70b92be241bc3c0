/*
 * Measures time from a Long counter that subclasses supply through read(), in the declared unit.
 * Each mark keeps one reading plus a duration offset. markNow captures the current reading with a
 * zero offset, and plus only shifts the offset. Elapsed time and differences between marks come
 * from raw reading gaps converted by the source unit, with infinite offsets checked first.
 */
package unnamed

import kotlin.time.DurationUnit

abstract class LongTimeSource(
    val unit: DurationUnit
) : MarkSource.ExtendedNowMarker {
    override fun markNow(): MarkResult = LongTimeMark(read(), this, TimeUnits.ZERO)

    abstract fun read(): Long

    class LongTimeMark(
        private val reading: Long,
        private val timeSource: LongTimeSource,
        private val offset: Long
    ) : MarkResult {
        override fun toString(): String =
            "LongTimeMark($reading${timeSource.unit.shortName()} + ${TimeUnits.toString(offset)} (=${TimeUnits.toString(effectiveDuration())}), $timeSource)"

        internal fun effectiveDuration(): Long = if (TimeUnits.isInfinite(offset)) offset else {
            val unit = timeSource.unit
            if (unit >= DurationUnit.MILLISECONDS) TimeUnits.plus(reading.toDuration(unit), offset) else {
                // Split the reading into whole milliseconds and a sub-millisecond rest to avoid overflow
                val unitRatio = convertDurationUnit(1, DurationUnit.MILLISECONDS, unit)
                // unitRatio is the number of source units in one millisecond. With NANOSECONDS it
                // is 1_000_000, so a reading of 2_500_000 gives msPart 2 and restPart 500_000.
                val msPart = reading /*in unit*/ / unitRatio
                val restPart = reading /*in unit*/ % unitRatio
                // The offset is split the same way, into whole seconds and a nanosecond component,
                // which is then divided into whole milliseconds and a sub-millisecond rest.
                val wholeSeconds = TimeUnits.getInWholeSeconds(offset)
                val nanos = TimeUnits.getNanosecondsComponent(offset)
                val nanosComponent = nanos / 1000_000
                val nanosRest = nanos % 1000_000
                TimeUnits.plus(
                    TimeUnits.plus(
                        TimeUnits.plus(restPart.toDuration(unit), nanosRest.toDuration(DurationUnit.NANOSECONDS)),
                        (msPart + nanosComponent).toDuration(DurationUnit.MILLISECONDS)
                    ),
                    wholeSeconds.toDuration(DurationUnit.SECONDS)
                )
            }
        }

        override fun elapsedNow(): Long {
            // An infinite offset returns its negation without calling read().
            if (TimeUnits.isInfinite(offset)) return TimeUnits.unaryMinus(offset)
            val ts = this.timeSource
            val diff = (ts.read() /*in ts.unit*/ - reading).toDuration(ts.unit)
            return TimeUnits.minus(diff, offset)
        }

        override fun plus(duration: Long): MarkResult =
            LongTimeMark(reading, timeSource, TimeUnits.plus(this.offset, duration))

        override fun minus(other: MarkResult): Long {
            // Marks from different sources throw IllegalArgumentException here.
            require(other is LongTimeMark && timeSource == other.timeSource) {
                "Subtracting or comparing time marks from different time sources is not possible: $this and $other"
            }
            // Equal infinite offsets count as no difference.
            if (TimeUnits.equals(this.offset, other.offset) && TimeUnits.isInfinite(this.offset)) return TimeUnits.ZERO

            val offsetDiff = TimeUnits.minus(offset, other.offset)
            val rawDiff = (reading - other.reading).toDuration(timeSource.unit)
            return if (TimeUnits.equals(rawDiff, TimeUnits.unaryMinus(offsetDiff))) TimeUnits.ZERO else TimeUnits.plus(rawDiff, offsetDiff)
        }

        /**
         * Marks with different readings and offsets are equal when they denote the same point.
         * hashCode uses effectiveDuration, so such marks hash alike.
         */
        override fun equals(other: Any?): Boolean =
            other is LongTimeMark && timeSource == other.timeSource && TimeUnits.equals(minus(other), TimeUnits.ZERO)

        override fun hashCode(): Int = TimeUnits.hashCode(effectiveDuration())
    }
}
