package unnamed

/**
 * A set compared by identity, kept as weak references sorted by identity hash code and
 * searched with a binary search. Null values are not allowed.
 */
internal class IdentityHashSet<T : Any> {

    /**
     * values and hashes are parallel arrays, and slot i of each describes one entry. Only the
     * first size slots are used. Capacity starts at 16 and doubles when full.
     */
    internal var values: Array<WeakRef<T>?> = Array(16) { null }
    internal var hashes: IntArray = IntArray(16) { 0 }
    internal var size: Int = 0

    /**
     * Returns -(insertion point + 1) if the object doesn't exist, or its index otherwise.
     */
    private fun find(value: T, hash: Int): Int {
        var l = 0
        var u = size - 1
        // do a binary search using the hash rather than the object
        // since we don't have a good equals on the underlying object.
        while (l <= u) {
            // ushr halves the sum as an unsigned value, so the midpoint stays non-negative even if
            // l + u overflows.
            val i = (l + u) ushr 1
            val h = hashes[i]
            if (h < hash) {
                l = i + 1
            } else if (h > hash) {
                u = i - 1
            } else {
                // Check to see if its our actual value
                val ref = values[i]
                return if (value === ref?.get()) {
                    i
                } else {
                    // Hash collision, look through the neighbours sharing the same hash
                    findExactIndex(i, value, hash)
                }
            }
        }
        // The offset by one keeps "insert at 0" distinct from "found at 0": a miss at position 0
        // returns -1.
        return -(l + 1) // key not found.
    }

    /**
     * Equal identity hashes sit next to each other in the sorted array, so only the run of equal
     * hashes around index is scanned.
     */
    private fun findExactIndex(index: Int, value: T, hash: Int): Int {
        // Look at previous values
        for (i in index - 1 downTo 0) {
            if (hashes[i] != hash) {
                break
            } else {
                if (values[i]?.get() === value) return i
            }
        }
        // Look at next values
        for (i in index + 1 until size) {
            if (hashes[i] != hash) {
                // Key not found, insertion point is right after the entries with the same hash
                return -(i + 1)
            } else {
                if (values[i]?.get() === value) return i
            }
        }
        // Key not found and insertion point is the last index + 1
        return -(size + 1)
    }

    fun add(value: T): Boolean {
        var index: Int
        val hash = identityHashCode(value)

        if (this.size > 0) {
            index = this.find(value, hash)
            if (index >= 0) return false // Already in there
        } else {
            // -1 decodes to insertion point 0 below.
            index = -1 // not found.
        }

        // Fills the index with the value structure
        index = -(index + 1)
        // When full, both arrays are copied into arrays twice the size. The head keeps its place
        // and the tail moves up one, leaving slot index free.
        if (this.size == values.size) {
            val nextSize = values.size * 2
            val nextValues = arrayOfNulls<WeakRef<T>>(nextSize)
            val nextHashes = IntArray(nextSize) { 0 }
            values.copyInto(
                nextValues,
                destinationOffset = index + 1,
                startIndex = index,
                endIndex = size
            )
            values.copyInto(
                nextValues,
                destinationOffset = 0,
                startIndex = 0,
                endIndex = index
            )
            hashes.copyInto(
                nextHashes,
                destinationOffset = index + 1,
                startIndex = index,
                endIndex = size
            )
            hashes.copyInto(
                nextHashes,
                destinationOffset = 0,
                startIndex = 0,
                endIndex = index
            )
            values = nextValues
            hashes = nextHashes
        } else {
            val sourceIndex = index
            // This shadowing index is the destination, one slot right of the insertion point, so
            // the tail shifts up by one in place.
            val index = index + 1
            values.copyInto(
                values,
                destinationOffset = index,
                startIndex = sourceIndex,
                endIndex = size
            )
            hashes.copyInto(
                hashes,
                destinationOffset = index,
                startIndex = sourceIndex,
                endIndex = size
            )
        }
        values[index] = WeakRef(value)
        hashes[index] = hash
        size++
        return true
    }

    /**
     * The values and hashes that are stored in the block
     * - have the same index pairing
     * - the hashes are sorted in ascending order.
     * - the references are not null and their live values match the stored hash.
     * - greater than size shows empty indices.
     */
    internal fun isValid(): Boolean {
        val size = size
        val values = values
        val hashes = hashes
        val length = values.size
        if (size > length) return false
        var lastHash = Integer.MIN_VALUE
        var i = 0

        while (i < size) {
            val hash = hashes[i]
            // Check if ascending
            if (hash < lastHash) return false
            lastHash = hash
            // Check if our hash is correct.
            val value = values[i] ?: return false
            val item = value.get()
            if (item != null && hash != identityHashCode(item)) return false
            i++
        }
        var j = size

        // check the unused hashes and values, they should be at 0 or null.
        while (j < length) {
            if (hashes[j] != 0) return false
            if (values[j] != null) return false
            j++
        }

        return true
    }

    /**
     * Compacts in one pass and keeps survivors in order, so hashes stay sorted. Freed tail slots
     * are reset to null and 0, as isValid expects.
     */
    inline fun removeIf(predicate: (T) -> Boolean) {
        val endIndex = size
        var newEndIndex = 0
        for (index in 0 until endIndex) {
            val WeakRef = values[index]
            val value = WeakRef?.get()
            // A null value means the weak reference was cleared, so that entry is dropped along
            // with predicate matches.
            if (value == null || predicate(value)) {
                continue
            }

            if (newEndIndex != index) {
                values[newEndIndex] = WeakRef
                hashes[newEndIndex] = hashes[index]
            }
            newEndIndex++
        }
        for (i in newEndIndex until endIndex) {
            values[i] = null
            hashes[i] = 0
        }
        if (newEndIndex != endIndex) {
            size = newEndIndex
        }
    }
}
