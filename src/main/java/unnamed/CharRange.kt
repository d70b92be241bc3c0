/*
 * Represents an inclusive range of characters that steps by one and sits on CharProgression. The
 * first and last bounds drive contains, emptiness, equality and hashing.
 */
package unnamed

class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive, 1), ClosedRange<Char>, OpenEndRange<Char> {
    override fun contains(value: Char): Boolean = first <= value && value <= last

    @Deprecated("Can throw an exception when it's impossible to represent the value with Char type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    override val endExclusive: Char
        get() = if (last.code == 0xFFFF) throw IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.") else (last + 1)

    override val start: Char
        get() = first

    override val endInclusive: Char
        get() = last

    override fun equals(other: Any?): Boolean {
        if (other is CharRange) {
            // Every empty range compares equal whatever its bounds, so 'b'..'a' equals
            // CharRange.EMPTY.
            return isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last
        }
        return false
    }

    override fun hashCode(): Int {
        // Every empty range returns -1, which keeps this consistent with equals. For 'a'..'c' it
        // gives 31*97+99 = 3106.
        return if (isEmpty()) -1 else (31 * first.code + last.code)
    }

    override fun isEmpty(): Boolean = first > last
    override fun toString(): String = "$first..$last"

    companion object {
        /**
         * An empty range of values of type Char.
         */
        val EMPTY = CharRange('\u0001', '\u0000')
    }
}
