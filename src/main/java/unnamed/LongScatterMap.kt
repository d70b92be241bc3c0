package unnamed

/**
 * Open-addressing map from Long keys. Each slot has one metadata byte: 0x80 is empty, 0xFE is
 * deleted, 0xFF is the sentinel, and 0..127 is a full slot holding the low 7 hash bits.
 */
public class LongScatterMap<V> public constructor(initialCapacity: Int = 6) :
    LongScatterMapBase<V>() {

    @JvmField
    var growthLeft = 0

    init {
        require(initialCapacity >= 0) { "Capacity must be a positive value." }
        initializeStorage(CapacityHelper.unloadedCapacity(initialCapacity))
    }

    /**
     * Removes all elements from this collection.
     */
    public fun clear() {
        size = 0

        // Replace all metadata with the empty state. Even if a value is physically present
        // in the values/keys arrays, the metadata ensures it is found as absent.
        // If metadata is the sentinel, it means the map is effectively empty and can't be mutated.
        if (metadata !== CapacityHelper.EMPTY_METADATA) {
            // Sets every byte to 0x80 (empty). This also drops deleted markers, so probes stop
            // early again.
            metadata.fill(-0x7F7F7F7F7F7F7F80L)
            // Mark the sentinel byte that follows the last slot
            val sentinelWord = capacity shr 3
            // Example: with capacity 7 the sentinel lands in word 0 at bits 56..63.
            val sentinelBits = 0xFFL shl ((capacity and 7) shl 3)
            metadata[sentinelWord] = (metadata[sentinelWord] and sentinelBits.inv()) or sentinelBits
        }

        // We only need to erase the values as keys are meaningless once metadata contains EMPTY.
        values.fill(null, 0, capacity)

        // With size 0 this restores the full growth budget.
        initializeGrowth()
    }

    public fun getOrPut(key: Long, defaultValue: () -> V): V {
        val value = get(key)
        // A stored null counts as absent, so defaultValue runs and its result replaces the null.
        return if (value == null) defaultValue().also { set(key, it) } else value
    }

    operator fun minusAssign(keys: LongSet) {}

    operator fun plusAssign(from: LongScatterMapBase<V>) = putAll(from)

    public fun put(key: Long, value: V): V? {
        // Claims the slot and bumps size when the key is new. A new slot's value is null, so null
        // is returned in that case.
        val index = findAbsoluteInsertIndex(key)

        val previous = values[index]

        keys[index] = key
        values[index] = value

        return previous as V?
    }

    public fun putAll(from: LongScatterMapBase<V>) {
        val fromKeys = from.keys
        val fromValues = from.values
        val fromMetadata = from.metadata
        val lastIndex = fromMetadata.size - 2
        for (i in 0..lastIndex) {
            var slots = fromMetadata[i]
            val inlineIndex = i shl 3 // i * 8
            // True unless all eight bytes are empty. The test sets bit 7 only for 0x80 bytes, so
            // fully empty words are skipped.
            if ((slots.inv() shl 7) and slots and -0x7F7F7F7F7F7F7F80L != -0x7F7F7F7F7F7F7F80L) {

                // Only 7 slots are read from the last metadata word
                var shift = 8 - ((i - lastIndex).inv() ushr 31)

                for (j in 0 until shift) {
                    // Bytes below 128 are full slots. Empty, deleted and sentinel bytes all have
                    // bit 7 set.
                    if (slots and 0xFFL < 128L) {
                        val index = inlineIndex + j

                        // Goes through set(), so each key is rehashed into this map and existing
                        // keys are overwritten.
                        this[fromKeys[index]] = (fromValues[index] as V)
                    }
                    slots = slots shr 8
                }

                // Only the last word reads 7 slots, so this ends the scan after it.
                if (shift != 8) return
            }

            if (i == lastIndex) return
        }
    }

    public fun remove(key: Long): V? {
        // Same lookup as get(), but marks the slot as deleted and returns the found value
        val hash = (key.hashCode() * -862048943).let { it xor (it shl 16) }
        val hash1 = hash ushr 7
        val hash2 = hash and 0x7F
        val m = capacity
        var probeIndex = 0
        // capacity serves as the index mask, so every probe stays within 0..capacity.
        var index = hash1 and m

        while (true) {
            val indexInMetadata = index shr 3

            val slotInWord = (index and 0x7) shl 3

            val lower = (metadata[indexInMetadata] ushr slotInWord)

            val nextLongLane = metadata[indexInMetadata + 1]

            val shiftAmount = 64 - slotInWord

            // 0 when slotInWord is 0, otherwise all ones. Without it, shl 64 would act as shl 0
            // and duplicate the next word.
            val shiftMask = -slotInWord.toLong() shr 63

            val upper = (nextLongLane shl shiftAmount) and shiftMask

            // The 8 metadata bytes starting at index, lowest byte first.
            val word = upper or lower

            // Sets bit 7 in each byte equal to hash2, using a zero-byte test after XOR with hash2
            // repeated in every byte. Borrows can flag extra bytes, so keys are still compared.
            var m1 =
                (word xor (hash2.toLong() * 0x0101010101010101L)).inv() and
                    ((word xor (hash2.toLong() * 0x0101010101010101L)) - 0x0101010101010101L) and
                    -0x7F7F7F7F7F7F7F80L

            while (m1 != 0L) {
                // Trailing zeros divided by 8 gives the byte position in the group. The mask wraps
                // the offset past the end.
                val offset = (index + (m1.countTrailingZeroBits() shr 3)) and m
                if (keys[offset] == key) {
                    val v = removeValueAt(offset)
                    return v
                }
                // Clears the lowest candidate bit.
                m1 = m1 and (m1 - 1)
            }

            // True if any byte is exactly 0x80. An empty slot ends the probe chain, but deleted
            // slots do not.
            if ((word and (word.inv() shl 6) and -0x7F7F7F7F7F7F7F80L) != 0L) {
                return null
            }

            probeIndex += 8
            // Strides grow 8, 16, 24..., so probing jumps further each round.
            index = (index + probeIndex) and capacity
        }
    }

    public fun removeIf(predicate: (key: Long, value: V) -> Boolean) {
        val keys = keys
        val values = values
        val metadata = metadata
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slots = metadata[i]
            val inlineIndex = i shl 3 // i * 8
            if ((slots.inv() shl 7) and slots and -0x7F7F7F7F7F7F7F80L != -0x7F7F7F7F7F7F7F80L) {

                // Only 7 slots are read from the last metadata word
                var shift = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until shift) {
                    if (slots and 0xFFL < 128L) {
                        val index = inlineIndex + j
                        val key = keys[index]
                        val value = values[index] as V
                        if (predicate(key, value)) {
                            // Removal only rewrites a metadata byte, so entries don't move. slots
                            // still holds the word read before the call.
                            removeValueAt(index)
                        }
                    }
                    slots = slots shr 8
                }
                if (shift != 8) return
            }
            if (i == lastIndex) return
        }
    }

    public fun removeValueAt(offset: Int): V? {
        val previous = values[offset]

        size -= 1

        // Mark the slot as deleted
        writeMetadata(offset, 0xFEL)
        values[offset] = null
        return previous as V?
    }

    public operator fun set(key: Long, value: V) {
        val index = findAbsoluteInsertIndex(key)
        keys[index] = key
        values[index] = value
    }

    public fun trim(): Int {
        val previousCapacity = capacity

        val size = size
        // Shrinks only if the capacity needed for size is below the current one. The result is the
        // number of slots released, or 0 when nothing changes.
        val newCapacity = CapacityHelper.normalizeCapacity(CapacityHelper.unloadedCapacity(size))
        if (newCapacity < previousCapacity) resizeStorage(newCapacity)

        return previousCapacity - capacity
    }

    operator fun minusAssign(key: Long) {
        remove(key)
    }

    operator fun minusAssign(keys: LongArray) {
        for (key in keys) {
            remove(key)
        }
    }

    operator fun minusAssign(keys: LongHashSet) {
        val setKeys = keys.keys
        val metadata = keys.metadata
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slots = metadata[i]
            val inlineIndex = i shl 3 // i * 8
            if ((slots.inv() shl 7) and slots and -0x7F7F7F7F7F7F7F80L != -0x7F7F7F7F7F7F7F80L) {

                // Only 7 slots are read from the last metadata word
                var shift = 8 - ((i - lastIndex).inv() ushr 31)

                for (j in 0 until shift) {
                    if (slots and 0xFFL < 128L) {
                        val index = inlineIndex + j
                        remove(setKeys[index])
                    }
                    slots = slots shr 8
                }

                if (shift != 8) return
            }
            if (i == lastIndex) return
        }
    }

    public fun remove(key: Long, value: V): Boolean {
        val hash = (key.hashCode() * -862048943).let { it xor (it shl 16) }
        val hash1 = hash ushr 7
        val hash2 = hash and 0x7F
        val m = capacity
        var probeIndex = 0
        var index = hash1 and m

        while (true) {
            val indexInMetadata = index shr 3

            val slotInWord = (index and 0x7) shl 3

            val lower = (metadata[indexInMetadata] ushr slotInWord)

            val nextLongLane = metadata[indexInMetadata + 1]

            val shiftAmount = 64 - slotInWord

            val shiftMask = -slotInWord.toLong() shr 63

            val upper = (nextLongLane shl shiftAmount) and shiftMask
            val word = upper or lower

            var m1 =
                (word xor (hash2.toLong() * 0x0101010101010101L)).inv() and
                    ((word xor (hash2.toLong() * 0x0101010101010101L)) - 0x0101010101010101L) and
                    -0x7F7F7F7F7F7F7F80L

            while (m1 != 0L) {
                val offset = (index + (m1.countTrailingZeroBits() shr 3)) and m
                if (keys[offset] == key) {
                    // The key exists but holds a different value, so nothing is removed.
                    if (values[offset] != value) return false

                    removeValueAt(offset)
                    return true
                }
                m1 = m1 and (m1 - 1)
            }

            if ((word and (word.inv() shl 6) and -0x7F7F7F7F7F7F7F80L) != 0L) return false

            probeIndex += 8
            index = (index + probeIndex) and capacity
        }
    }

    private fun adjustStorage() {
        // A mostly deleted table is rebuilt at the same capacity; otherwise it grows
        if (capacity > 8 && size.toULong() <= (capacity.toULong() * 25u) shr 5) {
            resizeStorage(capacity)
        } else {
            resizeStorage(CapacityHelper.nextCapacity(capacity))
        }
    }

    private fun findAbsoluteInsertIndex(key: Long): Int {
        val hash0 = (key.hashCode() * -862048943).let { it xor (it shl 16) }
        val hash1 = hash0 ushr 7
        val hash2 = hash0 and 0x7F

        var probeIndex = 0
        val m = capacity
        var index = hash1 and m

        while (true) {
            // Look for the key in the group; if the group has an empty slot, the key is
            // absent and goes into the first available slot (empty or deleted).
            val indexInMetadata = index shr 3

            val slotInWord = (index and 7) shl 3

            val lower = (metadata[indexInMetadata] ushr slotInWord)

            val nextLongLane = metadata[indexInMetadata + 1]

            // For bit shifts the value is effectively modulo by 64. This means that
            // Slot 0, shift 64 is the same as Shift 0.
            // We don't want that, so via manipulation with a shift mask, we make the statement
            // correct always, returning 0 as the slot 0 shift.
            val shiftAmount = 64 - slotInWord
            val shiftMask = -slotInWord.toLong() shr 63

            val upper = (nextLongLane shl shiftAmount) and shiftMask

            val word = upper or lower

            var m0 =
                (word xor (hash2.toLong() * 0x0101010101010101L)).inv() and
                    ((word xor (hash2.toLong() * 0x0101010101010101L)) - 0x0101010101010101L) and
                    -0x7F7F7F7F7F7F7F80L
            while (m0 != 0L) {
                val slot = (m0.countTrailingZeroBits() shr 3)
                val offset = (index + slot) and m
                if (keys[offset] == key) return offset
                m0 = m0 and (m0 - 1)
            }

            if ((((word.inv() shl 6) and word) and -0x7F7F7F7F7F7F7F80L) != 0L) {
                // May return a deleted slot earlier in the chain than the empty one that ended the
                // search.
                var index = findFirstAvailableSlot(hash1)

                // Reached max capacity? Grow unless a deleted slot is being reused.
                if (growthLeft == 0 &&
                    ((metadata[index shr 3] shr ((index and 7) shl 3)) and 0xFFL) != 0xFEL
                ) {
                    adjustStorage()
                    // Resizing rebuilds the arrays and capacity, so the earlier index no longer
                    // applies.
                    index = findFirstAvailableSlot(hash1)
                }

                size++
                // Only filling an empty slot consumes growth
                growthLeft -= if (((metadata[index shr 3] shr ((index and 7) shl 3)) and 0xFFL) == 0x80L) 1 else 0

                // Writes hash2 into both the slot byte and its clone, marking the slot full.
                writeMetadata(index, hash2.toLong())
                return index
            }

            probeIndex += 8
            index = (index + probeIndex) and capacity
        }
    }
    private fun findFirstAvailableSlot(hash1: Int): Int {
        var probeIndex = 0
        val m = capacity
        var index = hash1 and m

        while (true) {
            val indexInMetadata = index shr 3

            val slotInWord = (index and 7) shl 3

            val lower = (metadata[indexInMetadata] ushr slotInWord)

            val nextLongLane = metadata[indexInMetadata + 1]

            // For bit shifts the value is effectively modulo by 64. This means that
            // Slot 0, shift 64 is the same as Shift 0.
            // We don't want that, so via manipulation with a shift mask, we make the statement
            // correct always, returning 0 as the slot 0 shift.
            val shiftAmount = 64 - slotInWord
            val shiftMask = -slotInWord.toLong() shr 63

            val upper = (nextLongLane shl shiftAmount) and shiftMask

            val word = upper or lower

            // Bit 7 is set for 0x80 and 0xFE (bit 0 clear) but not for the 0xFF sentinel, so only
            // empty or deleted slots qualify.
            val m0 = word and (word shl 7).inv() and -0x7F7F7F7F7F7F7F80L

            if (m0 != 0L) {
                val offset = (index + (m0.countTrailingZeroBits() shr 3)) and m
                return offset and capacity
            }

            probeIndex += 8
            index = (index + probeIndex) and capacity
        }
    }

    private fun initializeGrowth() {
        growthLeft = CapacityHelper.loadedCapacity(capacity) - size
    }

    private fun initializeMetadata(capacity: Int) {
        this.metadata = when (capacity) {
            0 -> CapacityHelper.EMPTY_METADATA
            else -> LongArray(((capacity + 15) and 7.inv()) shr 3).apply {
                fill(-0x7F7F7F7F7F7F7F80L)
            }
        }
        // Mark the sentinel byte that follows the last slot
        val sentinelWord = capacity shr 3
        val sentinelBits = 0xFFL shl ((capacity and 7) shl 3)
        metadata[sentinelWord] = (metadata[sentinelWord] and sentinelBits.inv()) or sentinelBits
        initializeGrowth()
    }

    private fun initializeStorage(capacity: Int) {
        // A non-empty map holds at least 7 slots
        this.capacity = if (capacity > 0) {
            maxOf(7, CapacityHelper.normalizeCapacity(capacity))
        } else {
            0
        }

        initializeMetadata(this.capacity)

        keys = LongArray(this.capacity)
        values = arrayOfNulls<Any?>(this.capacity)
    }

    private fun resizeStorage(newCapacity: Int) {
        val previousMetadata = metadata

        val previousKeys = keys
        val previousValues = values
        val previousCapacity = capacity

        // Resizing updates capacity, metadata, keys, values, and growth
        initializeStorage(newCapacity)

        val newKeys = keys
        val newValues = values

        // Only full slots are copied and deleted ones are dropped. size is unchanged, and
        // initializeStorage already reset growthLeft from it.
        for (i in 0 until previousCapacity) {
            val previousMetadataValue = previousMetadata[i shr 3]
            if ((previousMetadataValue shr ((i and 7) shl 3)) and 0xFFL < 128L) {
                val key = previousKeys[i]
                val hash0 = (key.hashCode() * -862048943).let { it xor (it shl 16) }
                val hash1 = hash0 ushr 7
                val hash2 = hash0 and 0x7F
                // Keys are already unique, so no key comparison is needed and the first free slot
                // is taken.
                val index = findFirstAvailableSlot(hash1)
                writeMetadata(index, hash2.toLong())
                newKeys[index] = key
                newValues[index] = previousValues[i]
            }
        }
    }

    private fun writeMetadata(index: Int, value: Long) {
        val metadata = metadata
        val primaryWord = index shr 3
        val primaryShift = (index and 7) shl 3
        // Clears the byte and then ORs in value, which must fit in 8 bits.
        metadata[primaryWord] = (metadata[primaryWord] and (0xFFL shl primaryShift).inv()) or (value shl primaryShift)

        // Also update the copy of the byte that is replicated after the last slot
        val m = capacity
        // Bytes after the sentinel repeat the first slots, so a group read near the end sees the
        // wrap-around. Example: capacity 15, index 3 gives (-4 and 15) + 7 = 19 = 15 + 1 + 3.
        // Indices 7 and up map back to themselves.
        val cloneIndex = ((index - 7) and m) + (m and 7)
        val cloneWord = cloneIndex shr 3
        val cloneShift = (cloneIndex and 7) shl 3
        metadata[cloneWord] = (value shl cloneShift) or (metadata[cloneWord] and (0xFFL shl cloneShift).inv())
    }
}
