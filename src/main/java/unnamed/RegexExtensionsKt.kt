/*
 * Bridges java.util.regex matchers to Kotlin match results, and converts between Int bit masks and
 * sets of masked values.
 */
package unnamed

import java.util.regex.Matcher
import kotlin.text.MatcherMatchResult

/**
 * find(from) resets the matcher and searches from that index. A hit is wrapped together with the
 * input text, and a miss gives null.
 */
internal fun Matcher.findNext(from: Int, input: CharSequence): MatchResult? {
    return if (find(from)) {
        MatcherMatchResult(this, input)
    } else {
        null
    }
}

// Collects the enum constants whose bits are all set in this value
private inline fun <reified T> Int.fromInt(): Set<T> where T : Enum<T>, T : MaskedValue {
    return enumValues<T>().filterTo(mutableSetOf()) { (this and it.value) == it.value }
}

internal fun Matcher.matchEntire(input: CharSequence): MatchResult? {
    return if (matches()) {
        MatcherMatchResult(this, input)
    } else {
        null
    }
}

/**
 * until makes the end exclusive, so a match with start 2 and end 5 gives the range 2..4.
 */
internal fun java.util.regex.MatchResult.range(): IntRange = this.start() until this.end()

/**
 * Values are combined with OR, so an empty iterable gives 0, duplicates change nothing, and 1 with
 * 4 gives 5.
 */
internal fun Iterable<MaskedValue>.toInt(): Int {
    var result = 0
    for (maskedValue in this) {
        result = result or maskedValue.value
    }
    return result
}

internal fun java.util.regex.MatchResult.range(groupIndex: Int): IntRange =
    this.start(groupIndex) until this.end(groupIndex)
