package unnamed

/**
 * Utility functions and constants used by state list iterators
 */
internal object StateListUtils {
    /**
     * Shared object instance.
     */
    val sentinel = Any()

    /**
     * Abort because a state list cannot be modified through an iterator.
     */
    internal fun modificationError(): Nothing {
        // Callers declare Nothing as their return type, so code after the call is unreachable.
        throw IllegalStateException(
            "Cannot modify a state list through an iterator",
        )
    }

    /**
     * Abort iteration because the iterator is invalid and a set() call is not supported at this
     * time.
     */
    internal fun invalidIteratorSet(): Nothing {
        throw IllegalStateException(
            "Cannot call set before the first call to next() or " +
                "previous() or immediately after a call to add() or remove()",
        )
    }

    /**
     * Check to see that [index] is within the range 0..[size] - 1 and throw if it isn't.
     *
     * @param index The index to check
     * @param size The size that index needs to be less than
     */
    internal fun validateRange(
        index: Int,
        size: Int,
    ) {
        // The valid range is half-open, [0, size). When size is 0, every index is rejected.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
        }
    }
}
