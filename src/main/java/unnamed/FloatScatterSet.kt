package unnamed

import kotlin.math.max

/**
 * Open-addressing set of floats. Each slot has one metadata byte: 0..127 means full and holds the
 * low hash bits, 128 means empty, 254 means deleted, and 255 is the end marker after the last
 * slot.
 */
class FloatScatterSet(initialCapacity: Int = 6) :
    ScatterSetBase() {
    private var growthLeft = 0

    init {
        require(initialCapacity >= 0) { "Capacity must be a positive value." }
        val capacity = CapacityHelper.unloadedCapacity(initialCapacity)
        initializeStorage(capacity)
    }

    operator fun plusAssign(element: Float) {
        // The slot's metadata is claimed inside the lookup. The value is stored here even when it
        // was already present.
        values[findAbsoluteInsertIndex(element)] = element
    }

    /**
     * Returns the slot that holds [element], or claims a free slot for it, growing the
     * storage first when no room is left.
     */
    private fun findAbsoluteInsertIndex(element: Float): Int {
        // Scrambles the hash. The upper 25 bits pick the start slot, and the low 7 bits go into
        // the metadata byte, which is always below 128 so it reads as full.
        val hash = element.hashCode() * -862048943
        val masked = hash xor (hash shl 16)
        val hash1 = masked ushr 7
        val hash2 = masked and 0x7F
        // Masking with _capacity wraps the index, which assumes the capacity is all one bits, such
        // as 7 or 15.
        val probeMask = _capacity
        var index = hash1 and probeMask

        var probeOffset = 0
        while (true) {
            val metadata = this.metadata
            val groupIndex = index shr 3
            val groupShift = (index and 7) shl 3
            // Reads 8 metadata bytes starting at index, spread over two words. A shift by 64 acts
            // as a shift by 0 on the JVM, so the mask clears the high word when groupShift is 0.
            val group = ((metadata[groupIndex + 1] shl (64 - groupShift)) and (-groupShift.toLong() shr 63)) or
                (metadata[groupIndex] ushr groupShift)
            val hashByte = hash2.toLong()
            val match = group xor (hashByte * 72340172838076673L)

            // Sets the high bit of each byte equal to hash2. It can flag false matches, so each
            // candidate is confirmed by comparing the value.
            var candidates = match.inv() and (match - 72340172838076673L) and -9187201950435737472L
            while (candidates != 0L) {
                val candidate = ((candidates.countTrailingZeroBits() shr 3) + index) and probeMask
                if (values[candidate] == element) {
                    // Already present
                    return candidate
                }
                candidates = candidates and (candidates - 1L)
            }

            // The high bit is set only for empty (128) bytes. Deleted (254) bytes and the end
            // marker do not stop the probe.
            if (((group.inv() shl 6) and group and -9187201950435737472L) != 0L) {
                // The group has an empty slot, so the element is not in the set yet
                var slot = findFirstAvailableSlot(hash1)
                // Reusing a deleted slot takes no growth, so only claiming an empty slot with none
                // left forces a resize. The slot is then looked up again in the new storage.
                if (growthLeft == 0 &&
                    ((this.metadata[slot shr 3] shr ((slot and 7) shl 3)) and 0xFFL) != 254L
                ) {
                    adjustStorage()
                    slot = findFirstAvailableSlot(hash1)
                }
                _size += 1
                // Only empty slots use up growthLeft, because deleted ones were already counted
                // when first filled.
                growthLeft -= if (((this.metadata[slot shr 3] shr ((slot and 7) shl 3)) and 0xFFL) == 128L) 1 else 0
                writeMetadata(slot, hashByte)
                return slot
            }

            // The jump grows by 8 each group, so groups are read at start, +8, +24, +48 and so on.
            probeOffset += 8
            index = (index + probeOffset) and probeMask
        }
    }

    /**
     * Adds the specified element to the set. Storage is automatically allocated, if necessary.
     *
     * @param element The element to add to the set.
     *
     * @return `true` if the element has been added, `false` if the element is already in the set.
     */
    @Suppress("unused")
    fun add(element: Float): Boolean {
        val oldSize = _size
        val index = findAbsoluteInsertIndex(element)
        values[index] = element
        // Size changes only when a new slot was claimed.
        return oldSize != _size
    }

    /**
     * Adds all of the elements of the specified collection to this set. Only the
     * elements that were not already in the set are added to the set.
     *
     * @param elements The elements to add to the set.
     *
     * @return `true` if any of the elements has been added to the set.
     */
    @Suppress("unused")
    fun addAll(elements: FloatArray): Boolean {
        val size = _size
        plusAssign(elements)
        return size != this._size
    }

    /**
     * Adds all of the elements of the specified set into this set. If any
     * elements in the other set are already in this set, their value replaces
     * the value in this set.
     *
     * @param elements The elements to add to the set.
     */
    @Suppress("unused")
    fun addAll(elements: ScatterSetBase): Boolean {
        val size = _size
        plusAssign(elements)
        return size != this._size
    }

    /**
     * Adds all of the [elements] into this set. If any
     * elements in the other set are already in this set, their value replaces
     * the value in this set.
     *
     * @param elements The elements to add to the set.
     */
    @Suppress("unused")
    fun plusAssign(elements: FloatArray) {
        elements.forEach {
            plusAssign(it)
        }
    }

    /**
     * Adds all of the elements of the specified set into this set. If any
     * elements in the other set are already in this set, their value replaces
     * the value in this set.
     *
     * @param elements The elements to add to the set.
     */
    @Suppress("unused")
    fun plusAssign(elements: ScatterSetBase) {
        val s = elements.values
        val m = elements.metadata
        val readableSize = m.size - 2

        for (i in 0..readableSize) {
            var slot = m[i]
            // True when at least one of the 8 bytes is neither empty nor deleted, so words holding
            // only free slots are skipped.
            val empty = ((slot.inv() shl 7) and slot and -9187201950435737472L) != (-9187201950435737472L)
            if (empty) {
                // Each word gives 8 slots, except the last readable word, which gives 7 because
                // its top byte is the end marker. With capacity 15 there are 3 words and words
                // 0..1 are readable, giving 8 + 7 = 15 slots.
                val end = 8 - (i - readableSize).inv().ushr(31)
                for (j in 0 until end) {
                    // Bytes below 128 are full slots.
                    if (slot and 0xFFL < 128) {
                        val index = i shl 3
                        val element = s[index + j]
                        plusAssign(element)
                    }
                    slot = slot shr 8
                }
                // Beyond the last readable word come only the end marker and mirrored bytes, which
                // are never read as slots.
                if (end != 8) return
            }
            if (i == readableSize) break
        }
    }

    /**
     * Removes the specified element from the set.
     *
     * @param element The element to remove from the set.
     *
     * @return `true` if the element has been removed, `false` if the element was not in the set.
     */
    fun remove(element: Float): Boolean {
        val hash = element.hashCode() * -862048943
        val masked = hash xor (hash shl 16)
        val hash2 = masked and 0x7F
        val probeMask = _capacity
        var index = (masked ushr 7) and probeMask

        var probeOffset = 0
        while (true) {
            val metadata = this.metadata
            val groupIndex = index shr 3
            val groupShift = (index and 7) shl 3
            val group = ((metadata[groupIndex + 1] shl (64 - groupShift)) and (-groupShift.toLong() shr 63)) or
                (metadata[groupIndex] ushr groupShift)
            val match = (hash2 * 72340172838076673L) xor group

            var candidates = match.inv() and (match - 72340172838076673L) and -9187201950435737472L
            while (candidates != 0L) {
                val candidate = ((candidates.countTrailingZeroBits() shr 3) + index) and probeMask
                if (values[candidate] == element) {
                    removeElementAt(candidate)
                    return true
                }
                candidates = candidates and (candidates - 1L)
            }

            if ((group and (group.inv() shl 6) and -9187201950435737472L) != 0L) {
                // An empty slot ends the probe: the element is not in the set
                return false
            }

            probeOffset += 8
            index = (index + probeOffset) and probeMask
        }
    }

    /**
     * Removes the specified elements from the set.
     *
     * @param elements The elements to remove from the set.
     *
     * @return `true` if any of the elements has been removed from the set.
     */
    @Suppress("unused")
    fun removeAll(elements: FloatArray): Boolean {
        val size = _size
        minusAssign(elements)
        return size != this._size
    }

    /**
     * Removes the specified elements from the set.
     *
     * @param elements The elements to remove from the set.
     *
     * @return `true` if any of the elements has been removed from the set.
     */
    @Suppress("unused")
    fun removeAll(elements: ScatterSetBase): Boolean {
        val size = _size
        minusAssign(elements)
        return size != this._size
    }

    /**
     * Removes the specified elements from the set.
     *
     * @param elements The elements to remove from the set.
     */
    @Suppress("unused")
    fun minusAssign(elements: FloatArray) {
        elements.forEach {
            minusAssign(it)
        }
    }

    /**
     * Removes all elements present in this set from the receiving set.
     *
     * @param elements The elements to remove from the set.
     */
    @Suppress("unused")
    fun minusAssign(elements: ScatterSetBase) {
        val s = elements.values
        val m = elements.metadata
        val readableSize = m.size - 2

        for (i in 0..readableSize) {
            var slot = m[i]
            val empty = ((slot.inv() shl 7) and slot and -9187201950435737472L) != (-9187201950435737472L)
            if (empty) {
                val end = 8 - (i - readableSize).inv().ushr(31)
                for (j in 0 until end) {
                    if (slot and 0xFFL < 128) {
                        val index = i shl 3
                        val element = s[index + j]
                        minusAssign(element)
                    }
                    slot = slot shr 8
                }
                if (end != 8) return
            }
            if (i == readableSize) break
        }
    }


    /**
     * Removes the specified element from the set.
     *
     * @param element The element to remove from the set.
     */
    @Suppress("unused")
    fun minusAssign(element: Float) {
        val hash = element.hashCode() * -862048943
        val masked = hash xor (hash shl 16)
        val hash2 = masked and 0x7F
        val probeMask = _capacity
        var index = (masked ushr 7) and probeMask

        var probeOffset = 0
        while (true) {
            val metadata = this.metadata
            val groupIndex = index shr 3
            val groupShift = (index and 7) shl 3
            val group = ((metadata[groupIndex + 1] shl (64 - groupShift)) and (-groupShift.toLong() shr 63)) or
                (metadata[groupIndex] ushr groupShift)
            val match = (hash2 * 72340172838076673L) xor group

            var candidates = match.inv() and (match - 72340172838076673L) and -9187201950435737472L
            while (candidates != 0L) {
                val candidate = ((candidates.countTrailingZeroBits() shr 3) + index) and probeMask
                if (values[candidate] == element) {
                    removeElementAt(candidate)
                    return
                }
                candidates = candidates and (candidates - 1L)
            }

            if ((group and (group.inv() shl 6) and -9187201950435737472L) != 0L) {
                // An empty slot ends the probe: the element is not in the set
                return
            }

            probeOffset += 8
            index = (index + probeOffset) and probeMask
        }
    }

    // Caller must check whether index is in the range or not.
    private fun removeElementAt(index: Int) {
        // Marks the slot deleted (254) rather than empty, so probes for other elements continue
        // past it. growthLeft is not given back.
        _size -= 1
        writeMetadata(index, 254L)
    }

    /**
     * Removes all of the elements from this set. The set
     * is empty after the call returns. This method does not
     * change the set's capacity.
     */
    fun clear() {
        _size = 0
        if (metadata !== CapacityHelper.EmptyMetadata) {
            // We only have to clear the control bytes
            metadata.fill(-9187201950435737472L)
            val metadata = this.metadata
            val endIndex = _capacity shr 3
            // Rewrites the end marker (255) at byte index capacity, which the fill overwrote.
            val endMask = 255L shl ((_capacity and 7) shl 3)
            metadata[endIndex] = (metadata[endIndex] and endMask.inv()) or endMask
        }
        // With _size at 0, growthLeft returns to the full loaded capacity.
        initializeGrowth()
    }

    /**
     * Trims this set so that its capacity is as small as possible to contain all of the
     * elements in this set.
     *
     * @return The amount of space, in number of elements, that was trimmed.
     */
    fun trim(): Int {
        val c = _capacity
        val newCapacity =
            CapacityHelper.normalizeCapacity(CapacityHelper.unloadedCapacity(_size))
        if (newCapacity < c) {
            resizeStorage(newCapacity)
            // The freed slot count is measured after the resize.
            return c - this._capacity
        }
        return 0
    }

    /**
     * Resizing rebuilds the table and drops deleted markers, because only full slots are copied.
     */
    private fun adjustStorage() {
        if (_capacity > 8 && _size.toULong() * 32uL <= _capacity.toULong() * 25uL) {
            resizeStorage(CapacityHelper.nextCapacity(_capacity))
        } else {
            resizeStorage(CapacityHelper.nextCapacity(_capacity))
        }
    }

    private fun resizeStorage(newCapacity: Int) {
        val previousMetadata = metadata
        val previousData = values
        val previousCapacity = _capacity

        // _size is unchanged here, so initializeStorage sets growthLeft to the loaded capacity
        // minus the elements about to be copied.
        initializeStorage(newCapacity)

        val newData = values

        for (i in 0 until previousCapacity) {
            if ((previousMetadata[i shr 3] shr ((i and 7) shl 3)) and 0xFFL < 128) {
                val element = previousData[i]
                val hash = element.hashCode() * -862048943
                val masked = hash xor (hash shl 16)
                // The copied elements are distinct, so no equality probe is needed and the first
                // free slot is taken.
                val index = findFirstAvailableSlot(masked ushr 7)
                writeMetadata(index, (masked and 0x7F).toLong())
                newData[index] = element
            }
        }
    }

    private fun findFirstAvailableSlot(hash1: Int): Int {
        val probeMask = _capacity
        var index = hash1.and(probeMask)

        var probeOffset = 0
        while (true) {
            val metadata = this.metadata
            val groupIndex = index shr 3
            val groupShift = (index and 7) shl 3
            val group = ((metadata[groupIndex + 1] shl (64 - groupShift)) and (-groupShift.toLong() shr 63)) or
                (metadata[groupIndex] ushr groupShift)
            // Slots that are empty or deleted
            val available = group and (group.inv() shl 7) and -9187201950435737472L
            if (available != 0L) {
                return (index + (available.countTrailingZeroBits() shr 3)) and probeMask
            }

            probeOffset += 8
            index = index.plus(probeOffset).and(probeMask)
        }
    }

    private fun initializeStorage(capacity: Int) {
        // Zero capacity uses EmptyMetadata; any other request gets at least 7 slots.
        val realCapacity = (if (capacity > 0) max(7, CapacityHelper.normalizeCapacity(capacity))
        else 0)
        this._capacity = realCapacity
        initializeMetadata(realCapacity)
        this.values = FloatArray(realCapacity)
    }

    private fun initializeMetadata(capacity: Int) {
        val metadata = if (capacity == 0) CapacityHelper.EmptyMetadata
        else LongArray((capacity + 15 and 7.inv()) shr 3) { -9187201950435737472L }
        this.metadata = metadata
        // Mark the byte right after the last slot
        val endIndex = capacity shr 3
        val endMask = 255L shl ((capacity and 7) shl 3)
        metadata[endIndex] = (metadata[endIndex] and endMask.inv()) or endMask
        initializeGrowth()
    }

    private fun initializeGrowth() {
        // This is the number of inserts into empty slots allowed before the next resize.
        growthLeft = CapacityHelper.loadedCapacity(capacity) - _size
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun writeMetadata(index: Int, value: Long) {
        val metadata = this.metadata
        val lowIndex = index shr 3
        val lowShift = (index and 7) shl 3
        metadata[lowIndex] =
            (metadata[lowIndex] and (255L shl lowShift).inv()) or (value shl lowShift)

        // Keep the copy of the first slots, stored after the end of the table, in sync
        val probeMask = _capacity
        // Gives the mirror position. For capacity 15, slot 0 maps to byte 16 and slot 3 to byte
        // 19, while slots from 7 on map to themselves, so that write just repeats.
        val highIndex = ((index - 7) and probeMask) + (probeMask and 7)
        val highLowIndex = highIndex shr 3
        val highLowShift = (highIndex and 7) shl 3
        metadata[highLowIndex] =
            (value shl highLowShift) or (metadata[highLowIndex] and (255L shl highLowShift).inv())
    }
}
