/*
 * A point in time that reports its elapsed duration and can be shifted forward or back by a
 * duration.
 */
package unnamed

public interface TimeMark {

    public fun elapsedNow(): Duration

    /**
     * A negative elapsed time means the mark still lies in the future.
     */
    public fun hasNotPassedNow(): Boolean = elapsedNow().isNegative()


    public fun hasPassedNow(): Boolean = !elapsedNow().isNegative()


    public operator fun plus(duration: Duration): TimeMark = OffsetTimeMark(this, duration)


    /**
     * Subtracting is defined as adding the negated duration, so both shifts go through
     * OffsetTimeMark.
     */
    public operator fun minus(duration: Duration): TimeMark = plus(-duration)
}
