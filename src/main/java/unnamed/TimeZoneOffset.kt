package unnamed

/**
 * Kept as an alias so older callers still compile.
 */
@Deprecated("Use FixedOffsetTimeZone of UtcOffset instead", ReplaceWith("FixedOffsetTimeZone"))
public typealias ZoneOffset = UtcOffset

/**
 * Returns the offset of this instant in the specified [timeZone].
 */
public fun Instant.offsetIn(timeZone: ZoneId): UtcOffset =
    timeZone.offsetAt(this)
