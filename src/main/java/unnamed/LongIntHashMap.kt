package unnamed

/**
 * Mutable map from [Long] keys to [Int] values using open addressing: every slot has a control
 * byte in the metadata that is either [Empty], [Deleted], [Sentinel] or the low 7 bits of the key's hash.
 *
 * @constructor creates a new map with provided [capacity] (it will be adjusted automatically).
 */
class LongIntHashMap(capacity: Int = 6) : LongIntMapBase() {

    /**
     * Empty slots that can still be claimed before an insert must rebuild storage. Reusing a
     * Deleted slot does not use any of it.
     */
    @JvmField
    var growthLeft: Int = 0

    init {
        // Zero passes this check and builds a table with no slots.
        capacity.also {
            if (it < 0) {
                throw IllegalArgumentException("Capacity must be a positive value.")
            }
        }
        initializeStorage(unloadedCapacity(capacity))
    }

    /**
     * Inserts the key or overwrites the value of an existing one.
     */
    operator fun set(key: Long, value: Int) {
        var index = findInsertIndex(key)
        if (index < 0) {
            // A negative index means a new slot was already claimed and counted in size.
            index = index.inv()
        }
        keys[index] = key
        values[index] = value
    }

    private fun adjustStorage() {
        // Both branches rebuild the storage at the next capacity
        if (capacity > 8 && size.toULong() * 32u <= capacity.toULong() * 25u) {
            resizeStorage(nextCapacity(capacity))
        } else {
            resizeStorage(nextCapacity(capacity))
        }
    }

    /**
     * Returns the first Empty or Deleted slot on the probe path from h1. It relies on at least one
     * such slot existing. Sentinel has bit 0 set, so it is never picked.
     */
    private fun findFirstAvailableSlot(h1: Int): Int {
        // capacity doubles as the index mask, so probing wraps with a plain `and`.
        val mask = capacity
        var groupOffset = h1 and mask
        var step = 8
        while (true) {
            val metadata = this.metadata
            val word = groupOffset shr 3
            // When shift is 0, (-shift shr 63) is 0 and the next word is dropped, because a shift
            // by 64 acts as a shift by 0 on the JVM.
            val shift = (groupOffset and 7) shl 3
            // Reads the 8 control bytes starting at groupOffset, which may span two words
            val group = (metadata[word] ushr shift) or
                ((metadata[word + 1] shl (64 - shift)) and (-shift.toLong() shr 63))
            // Marks the bytes that are [Empty] or [Deleted]
            val match = group and (group.inv() shl 7) and BitmaskMsb
            if (match != 0L) {
                val bitOffset = match.countTrailingZeroBits() / 8
                val offset = groupOffset + bitOffset
                return offset and mask
            }
            groupOffset = ((groupOffset + step) and mask)
            // The step grows by 8 each round, so offsets are h1, h1+8, h1+24, h1+48, all masked.
            step += 8
        }
    }

    /**
     * Returns the key's slot if present. Otherwise it claims a slot, writes its control byte,
     * counts it in size and returns the slot's bitwise inverse, which is always negative.
     */
    private fun findInsertIndex(key: Long): Int {
        val hash = key.hashCode() * -862048943
        val spread = hash xor (hash shl 16)
        val h1 = spread ushr 7
        // h2 is 0..0x7f, so a full slot's byte never has bit 7 set, unlike Empty, Deleted and
        // Sentinel.
        val h2 = spread and 0x7f
        val mask = capacity
        var groupOffset = mask and h1
        var step = 8

        while (true) {
            val metadata = this.metadata
            val word = groupOffset shr 3
            val shift = (groupOffset and 7) shl 3
            // Reads the 8 control bytes starting at groupOffset, which may span two words
            val group = (metadata[word] ushr shift) or
                ((metadata[word + 1] shl (64 - shift)) and (-shift.toLong() shr 63))
            val h2Long = h2.toLong()
            // Marks the bytes equal to h2
            val x = group xor (h2Long * BitmaskLsb)
            // A borrow can falsely flag a byte above a true match, so each candidate is confirmed
            // by comparing keys.
            var match = x.inv() and (x - BitmaskLsb) and BitmaskMsb
            while (match != 0L) {
                val index = ((match.countTrailingZeroBits() shr 3) + groupOffset) and mask
                if (keys[index] == key) {
                    return index
                }
                // Clears the lowest flagged byte to try the next candidate.
                match = match and (match - 1L)
            }

            // The group holds an [Empty] byte, so the key is absent
            if (((group.inv() shl 6) and group and BitmaskMsb) != 0L) {
                // Only Empty ends the search. Deleted has bit 1 set, so probing continues past it
                // and keys placed beyond a removal are still found.
                var index = findFirstAvailableSlot(h1)

                val currentByte = (this.metadata[index shr 3] shr ((index and 7) shl 3)) and 0xffL
                if (growthLeft == 0 && currentByte != Deleted) {
                    // No growth left and the slot is not a reusable deleted one: rebuild the storage first
                    adjustStorage()

                    // Search for index in the rebuilt table since index is arbitrary per each storage:
                    index = findFirstAvailableSlot(h1)
                }

                size += 1
                val slotByte = (this.metadata[index shr 3] shr ((index and 7) shl 3)) and 0xffL
                // Taking an Empty slot uses up growth, while reusing a Deleted one does not.
                growthLeft -= if (slotByte == Empty) 1 else 0
                // Also updates the cloned control byte at the end of the table
                writeMetadata(index, h2Long)

                return index.inv()
            }

            groupOffset = ((groupOffset + step) and mask)
            step += 8
        }
    }

    private fun initializeGrowth() {
        growthLeft = loadedCapacity(capacity) - size
    }

    private fun initializeMetadata(capacity: Int) {
        metadata = when (capacity) {
            0 -> EMPTY_METADATA
            else -> {
                // One word per 8 control bytes, with room for the cloned bytes after the sentinel
                val size = ((capacity + 15) and 7.inv()) shr 3
                // For capacity 7 this is 2 words: slots 0–6, the sentinel at byte 7, and clones of
                // slots 0–6 at bytes 8–14.
                val meta = LongArray(size)
                val emptyWord = EmptyByteRepeated
                meta.fill(emptyWord)
                meta
            }
        }
        // Marks the byte right after the last slot with [Sentinel]:
        val sentinelWord = metadata[capacity shr 3]
        val sentinelIndex = ((capacity and 7) shl 3)
        val sentinelBits = Sentinel shl sentinelIndex
        metadata[capacity shr 3] = sentinelWord and sentinelBits.inv() or sentinelBits
        initializeGrowth()
    }

    private fun initializeStorage(capacity: Int) {
        // A non-zero request yields at least 7 slots, and 0 keeps a slotless table.
        this.capacity = if (capacity > 0) kotlin.math.max(7, normalizeCapacity(capacity)) else 0
        initializeMetadata(this.capacity)
        // Allocating all the slots in contiguous memory:
        this.keys = LongArray(this.capacity)
        this.values = IntArray(this.capacity)
    }

    private fun resizeStorage(capacity: Int) {
        // Switching all the arrays with new empty ones, and then getting to manually insert the values:
        val previousMetadata = metadata
        val previousKeys = keys
        val previousValues = values
        val previousCapacity = this.capacity
        // size is not reset, so the new growthLeft already accounts for the entries copied below.
        initializeStorage(capacity)
        val currKeys = keys
        val currValues = values
        // Bytes from previousCapacity on are the sentinel and clones, so they are not visited.
        repeat(previousCapacity) { index ->
            val controlByte = (previousMetadata[index shr 3] shr ((index and 7) shl 3)) and 0xffL
            // Only full slots are carried over
            if (controlByte < Empty) {
                val key = previousKeys[index]
                // Uses the same hash as findInsertIndex. The old keys are distinct, so no key
                // comparison is needed.
                val hash = key.hashCode() * -862048943
                val spread = hash xor (hash shl 16)
                val slot = findFirstAvailableSlot(spread ushr 7)
                // Update the metadata to indicate that the slot is present
                writeMetadata(slot, (spread and 0x7f).toLong())
                // And then put all the required values:
                currKeys[slot] = key
                currValues[slot] = previousValues[index]
            }
        }
    }

    private fun writeMetadata(index: Int, value: Long) {
        val metadata = this.metadata
        val word = index shr 3
        val shift = (index and 7) shl 3
        metadata[word] = (metadata[word] and (0xffL shl shift).inv()) or (value shl shift)
        // Writes the same byte into its clone after the sentinel
        val capacity = this.capacity
        // This lets a group read near the end see the first slots. With capacity 15, slot 3 is
        // also written at byte 19, while slots 7 and up map to themselves.
        val cloneIndex = ((index - 7) and capacity) + (capacity and 7)
        val cloneWord = cloneIndex shr 3
        val cloneShift = (cloneIndex and 7) shl 3
        metadata[cloneWord] = (value shl cloneShift) or (metadata[cloneWord] and (0xffL shl cloneShift).inv())
    }

    fun clear() {
        size = 0
        if (metadata !== EMPTY_METADATA) {
            metadata.fill(EmptyByteRepeated)
            val capacity = this.capacity
            val sentinelBits = Sentinel shl ((capacity and 7) shl 3)
            metadata[capacity shr 3] = metadata[capacity shr 3] and sentinelBits.inv() or sentinelBits
        }
        initializeGrowth()
    }

    fun getOrPut(key: Long, defaultValue: () -> Int): Int {
        val index = findKeyIndex(key)
        val value: Int
        // defaultValue runs only when the key is absent.
        if (index < 0) {
            value = defaultValue()
            put(key, value)
        } else {
            value = values[index]
        }
        return value
    }

    operator fun minusAssign(keys: LongKeyList) {
    }

    operator fun plusAssign(from: LongIntMapBase) {
        putAll(from)
    }

    fun put(key: Long, value: Int) {
        set(key, value)
    }

    fun putAll(from: LongIntMapBase) {
        val fromKeys = from.keys
        val fromValues = from.values
        val fromMetadata = from.metadata
        val lastIndex = fromMetadata.size - 2
        for (i in 0..lastIndex) {
            var slot = fromMetadata[i]
            // Skips words whose 8 bytes are all empty or deleted
            if (((slot.inv() shl 7) and slot and BitmaskMsb) != BitmaskMsb) {
                // Only 7 bytes of the last word are visited
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    // A byte below 0x80 holds an h2, so the slot is full.
                    if ((slot and 0xffL) < 0x80L) {
                        val index = (i shl 3) + j
                        set(fromKeys[index], fromValues[index])
                    }
                    slot = slot shr 8
                }
                if (count != 8) {
                    return
                }
            }
        }
    }

    fun remove(key: Long) {
        val index = findKeyIndex(key)
        if (index >= 0) {
            removeValueAt(index)
        }
    }

    fun removeIf(predicate: (Long, Int) -> Boolean) {
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // Skips words whose 8 bytes are all empty or deleted
            if (((slot.inv() shl 7) and slot and BitmaskMsb) != BitmaskMsb) {
                // Only 7 bytes of the last word are visited
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    if ((slot and 0xffL) < 0x80L) {
                        val index = (i shl 3) + j
                        if (predicate(keys[index], values[index])) {
                            // Removal only rewrites a control byte and never rebuilds, so the scan
                            // stays on the same arrays.
                            removeValueAt(index)
                        }
                    }
                    slot = slot shr 8
                }
                if (count != 8) {
                    return
                }
            }
        }
    }

    /**
     * index must hold an entry. The key and value stay in the arrays, and growthLeft is not given
     * back.
     */
    fun removeValueAt(index: Int) {
        size -= 1
        // Deleted rather than Empty, so probes for keys placed further along do not stop here.
        writeMetadata(index, Deleted)
    }

    /**
     * Returns how many slots were released, or 0 when the table cannot shrink.
     */
    fun trim(): Int {
        val previousCapacity = capacity
        val newCapacity = normalizeCapacity(unloadedCapacity(size))
        if (newCapacity < previousCapacity) {
            resizeStorage(newCapacity)
            return previousCapacity - capacity
        }
        return 0
    }

    operator fun minusAssign(key: Long) {
        remove(key)
    }

    /**
     * Returns the replaced value, or default if the key was new.
     */
    fun put(key: Long, value: Int, default: Int): Int {
        var index = findInsertIndex(key)
        var previous = default
        if (index < 0) {
            index = index.inv()
        } else {
            previous = values[index]
        }
        keys[index] = key
        values[index] = value
        return previous
    }

    operator fun minusAssign(keys: LongArray) {
        for (key in keys) {
            remove(key)
        }
    }

    fun remove(key: Long, value: Int): Boolean {
        val index = findKeyIndex(key)
        if (index >= 0 && values[index] == value) {
            removeValueAt(index)
            return true
        }
        return false
    }

    operator fun minusAssign(keys: LongHashSet) {
        val elements = keys.elements
        val setMetadata = keys.metadata
        val lastIndex = setMetadata.size - 2
        for (i in 0..lastIndex) {
            var slot = setMetadata[i]
            // Skips words whose 8 bytes are all empty or deleted
            if (((slot.inv() shl 7) and slot and BitmaskMsb) != BitmaskMsb) {
                // Only 7 bytes of the last word are visited
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    if ((slot and 0xffL) < 0x80L) {
                        remove(elements[(i shl 3) + j])
                    }
                    slot = slot shr 8
                }
                if (count != 8) {
                    return
                }
            }
        }
    }

    companion object {

        /**
         * Empty, Deleted and Sentinel all have bit 7 set. Only Empty has bits 0 and 1 clear, and
         * only Sentinel has bit 0 set.
         */
        private const val Deleted = 0b11111110L

        private const val Empty = 0b10000000L

        private const val Sentinel = 0b11111111L

        /** [Empty] in each of the 8 bytes of a word. */
        private const val EmptyByteRepeated = -0x7f7f7f7f7f7f7f80L

        /** Lowest bit of each byte of a word. */
        private const val BitmaskLsb = 0x0101010101010101L

        /** Highest bit of each byte of a word. */
        private const val BitmaskMsb = -0x7f7f7f7f7f7f7f80L
    }
}
