package unnamed

/**
 * Open-addressing set of Int. One control byte per slot is packed eight to a Long in metadata. A
 * full slot holds the low 7 hash bits (below 0x80), EMPTY is 0x80, DELETED is 0xFE, and the end
 * marker is 0xFF. capacity is used as an index mask, so it must be one less than a power of two.
 */
class IntHashSet(capacity: Int = 6) : IntSetBase() {
    /**
     * EMPTY slots that inserts may still use before a resize. Reusing a DELETED slot does not
     * lower it.
     */
    private var growthLeft = 0

    init {
        require(capacity >= 0) { "Capacity must be a positive value." }
        initializeStorage(CapacityHelper.unloadedCapacity(capacity))
    }

    /**
     * Resizes the storage to the next capacity. Called from [findAbsoluteInsertIndex] when no growth is left.
     */
    private fun adjustStorage() {
        if (capacity > 8 && size.toULong() * 32UL <= capacity.toULong() * 25UL)
            resizeStorage(CapacityHelper.nextCapacity(capacity))
        else
            resizeStorage(CapacityHelper.nextCapacity(capacity))
    }

    private fun findAbsoluteInsertIndex(element: Int): Int {
        val hash = element.hashCode()
        // The multiply pushes low input bits into high bits, and the xor with the shifted copy
        // mixes them further.
        val hashScrambled = hash * -0x3361d2af
        val hashMixed = hashScrambled xor (hashScrambled shl 16)
        // The upper bits choose where probing starts. The low 7 bits go into the control byte, so
        // a full byte is always below 0x80.
        val swissHash = (hashMixed ushr 7).toInt()
        val metadataHash = (hashMixed and 0x7F).toLong()
        var offset = 0
        // Masking with capacity wraps the start into the table.
        var possibleMatchIndexStart = swissHash and capacity

        while (true) {
            // Load the next group of 8 H2 values from the metadata table
            val groupOffset = possibleMatchIndexStart shr 3
            // A group can start at any slot, not only on a Long boundary. Slot 13 gives Long 1 at
            // bit 40: three bytes from metadata[1] and five from metadata[2].
            val bitOffset = (possibleMatchIndexStart and 0x07) shl 3
            // Shifting a Long by 64 is a shift by 0 on the JVM. When bitOffset is 0, the sign mask
            // is 0 and drops the second Long.
            val loadedGroup = (metadata[groupOffset] ushr bitOffset) or
                (metadata[groupOffset + 1] shl (64 - bitOffset) and (-bitOffset.toLong() shr 63))
            // The xor zeroes every byte equal to metadataHash. The subtract-and-mask step sets the
            // top bit of each zero byte. It can also flag false matches, so each candidate is
            // checked against elements.
            var possibleMatches = (loadedGroup xor
                (metadataHash * 0x0101010101010101L)).let { it.inv() and (it - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L }

            // Search through the group of 8 entries to find any possible matches
            while (possibleMatches != 0L) {
                val trailingZeroCount = possibleMatches.countTrailingZeroBits()
                // The addition binds before "and", so the slot wraps past the end of the table.
                val index = (trailingZeroCount shr 3) + possibleMatchIndexStart and capacity
                if (elements[index] == element)
                    return index
                // Clears the lowest flagged byte to move to the next candidate.
                possibleMatches = possibleMatches and (possibleMatches - 1)
            }

            // If there is a single empty slot, then there are no more groups to search and we should create the new element.
            if ((loadedGroup.inv() shl 6) and loadedGroup and -0x7f7f7f7f7f7f7f80L != 0L) {
                // Reached only when the group holds an EMPTY byte (bit 7 set, bit 1 clear). That
                // excludes DELETED and the end marker, so the element cannot be further along the
                // probe chain.
                var insertionSlot = findFirstAvailableSlot(swissHash)

                // Resize when no growth is left, unless the found slot is a deleted one
                if (growthLeft == 0 && (metadata[insertionSlot shr 3] shr ((insertionSlot and 0x07) shl 3)) and 0xFFL != 0xFEL) {
                    // After resizing, the old slot index is meaningless, so the slot is searched
                    // again in the new table.
                    adjustStorage()
                    insertionSlot = findFirstAvailableSlot(swissHash)
                }

                // size grows only here, and only for an element not already present. add relies on
                // this.
                size++
                val insertionOffset = insertionSlot shr 3
                val insertionBitOffset = (insertionSlot and 0x07) shl 3
                val insertionGroup = metadata[insertionOffset]
                // Drop if control byte was EMPTY rather than DELETED
                growthLeft -= if ((insertionGroup shr insertionBitOffset) and 0xFFL == 0x80L) 1 else 0

                // Immediately set the control values at the given index
                metadata[insertionOffset] = insertionGroup and
                    (0xFFL shl insertionBitOffset).inv() or (metadataHash shl insertionBitOffset)

                // May be necessary to set values on two ends of the metadata table
                val cloneIndex = ((insertionSlot - 7) and capacity) + (capacity and 0x07)
                // The first 7 control bytes are copied after the end marker so groups read near
                // the end see the wrapped slots. With capacity 15, slot 2 is mirrored at byte 18,
                // and slot 10 maps to itself.
                val cloneOffset = cloneIndex shr 3
                val cloneBitOffset = (cloneIndex and 0x07) shl 3
                metadata[cloneOffset] = metadata[cloneOffset] and
                    (0xFFL shl cloneBitOffset).inv() or (metadataHash shl cloneBitOffset)

                return insertionSlot
            } else {
                offset += 8
                // The step grows by 8 each round, so probe starts move 8, 16, 24… slots past the
                // previous one.
                possibleMatchIndexStart = (possibleMatchIndexStart + offset) and capacity
            }
        }
    }

    private fun findFirstAvailableSlot(swissHash: Int): Int {
        var offset = 0
        var possibleMatchIndexStart = swissHash and capacity

        // Probe until a group with at least one empty or deleted slot is found
        while (true) {
            // Load the next group of 8 H2 values from the metadata table
            val groupOffset = possibleMatchIndexStart shr 3
            val bitOffset = (possibleMatchIndexStart and 0x07) shl 3
            val loadedGroup = (metadata[groupOffset] ushr bitOffset) or
                (metadata[groupOffset + 1] shl (64 - bitOffset) and (-bitOffset.toLong() shr 63))

            // Calculate all empty and deleted slots within the group
            var emptySlots = loadedGroup and (loadedGroup.inv() shl 7) and -0x7f7f7f7f7f7f7f80L
            // Keeps bytes with bit 7 set and bit 0 clear: EMPTY and DELETED, never a full byte or
            // the 0xFF end marker.
            if (emptySlots != 0L)
                return (possibleMatchIndexStart + (emptySlots.countTrailingZeroBits() shr 3)) and capacity
            else {
                offset += 8
                possibleMatchIndexStart = (possibleMatchIndexStart + offset) and capacity
            }
        }
    }

    private fun initializeGrowth() {
        // DELETED slots are not counted back, so tombstones bring the next resize closer until a
        // resize clears them.
        growthLeft = CapacityHelper.loadedCapacity(capacity) - size
    }

    private fun initializeMetadata(capacity: Int) {
        // Allocates enough Longs for the slots, the end marker and 7 mirrored bytes, all set
        // EMPTY. Capacity 15 needs 23 bytes and gets 24; capacity 7 needs 15 and gets 16. The 0xFF
        // marker at byte capacity is never matched and never chosen for insertion.
        metadata = if (capacity == 0) CapacityHelper.emptyMetadata else LongArray(((capacity + 15) and -8) shr 3).also { it.fill(-0x7f7f7f7f7f7f7f80L) }

        // Mark the end of the metadata with one neat trick
        (capacity shr 3).let { pos ->
            metadata[pos] = metadata[pos] and
                    (0xFFL shl ((capacity and 0x07) shl 3)).inv() or
                    (0xFFL shl ((capacity and 0x07) shl 3))
        }

        initializeGrowth()
    }

    private fun initializeStorage(capacity: Int) {
        // A capacity of at least 7 makes (capacity and 7) equal 7, which the mirror-index formula
        // depends on.
        this.capacity = if (capacity > 0) maxOf(0x07, CapacityHelper.normalizeCapacity(capacity)) else 0
        initializeMetadata(this.capacity)
        elements = IntArray(this.capacity)
    }

    private fun removeElementAt(index: Int) {
        // The slot becomes DELETED, not EMPTY, so probes passing through it keep going. growthLeft
        // is left unchanged.
        size--

        // Immediately set the control values at the given index
        metadata[index shr 3] = metadata[index shr 3] and
                (0xFFL shl ((index and 0x07) shl 3)).inv() or (0xFEL shl ((index and 0x07) shl 3))

        // May be necessary to set values on two ends of the metadata table
        val cloneIndex = ((index - 7) and capacity) + (capacity and 0x07)
        metadata[cloneIndex shr 3] = metadata[cloneIndex shr 3] and
                (0xFFL shl ((cloneIndex and 0x07) shl 3)).inv() or (0xFEL shl ((cloneIndex and 0x07) shl 3))
    }

    private fun resizeStorage(newCapacity: Int) {
        // Keep the old arrays before initializeStorage replaces them.
        val oldMetadata = metadata
        val oldElements = elements
        val oldCapacity = capacity

        // Storage variables are updated in initializeStorage
        initializeStorage(newCapacity)
        // size is not reset, so initializeGrowth has already subtracted the elements copied below.
        // Tombstones are dropped.
        val newElements = elements

        // Copy over all the old data
        for (index in 0 until oldCapacity) {
            // Only full slots (below 0x80) are copied.
            if ((oldMetadata[index shr 3] shr ((index and 0x07) shl 3)) and 0xFFL < 0x80L) {
                val value = oldElements[index]
                val hash = value.hashCode()
                val hashScrambled = hash * -0x3361d2af
                val hashMixed = hashScrambled xor (hashScrambled shl 16)
                val swissHash = (hashMixed ushr 7).toInt()
                // The new table holds no duplicates, so no match search is needed before claiming
                // a slot.
                val newIndex = findFirstAvailableSlot(swissHash)
                val metadataHash = (hashMixed and 0x7F).toLong()

                // Immediately set the control values at the given index
                metadata[newIndex shr 3] = metadata[newIndex shr 3] and
                        (0xFFL shl ((newIndex and 0x07) shl 3)).inv() or (metadataHash shl ((newIndex and 0x07) shl 3))

                // May be necessary to set values on two ends of the metadata table
                val cloneIndex = ((newIndex - 7) and capacity) + (capacity and 0x07)
                metadata[cloneIndex shr 3] = metadata[cloneIndex shr 3] and
                        (0xFFL shl ((cloneIndex and 0x07) shl 3)).inv() or (metadataHash shl ((cloneIndex and 0x07) shl 3))

                // Copy over the items
                newElements[newIndex] = value
            }
        }
    }

    private fun writeMetadata(index: Int, metadataHash: Long) {
        // Immediately set the control values at the given index
        metadata[index shr 3] = metadata[index shr 3] and (0xFFL shl ((index and 0x07) shl 3)).inv() or (metadataHash shl ((index and 0x07) shl 3))

        // May be necessary to set values on two ends of the metadata table
        val cloneIndex = ((index - 7) and capacity) + (capacity and 0x07)
        metadata[cloneIndex shr 3] =
            (metadataHash shl ((cloneIndex and 0x07) shl 3)) or
                    (metadata[cloneIndex shr 3] and (0xFFL shl ((cloneIndex and 0x07) shl 3)).inv())
    }

    /** Adds the given [element] to this set if it is not present. */
    fun add(element: Int): Boolean {
        // Writing the element again at an existing slot leaves the set unchanged. Only size tells
        // whether it was new.
        val oldSize = size
        val index = findAbsoluteInsertIndex(element)
        elements[index] = element
        return size != oldSize
    }

    /** Adds all the [elements] to this set, if not already present. */
    fun addAll(elements: IntArray): Boolean {
        val oldSize = size
        plusAssign(elements)
        return oldSize != size
    }

    /** Removes all the elements from this set. */
    fun clear() {
        size = 0
        // The shared empty metadata is never written.
        if (metadata !== CapacityHelper.emptyMetadata) {
            metadata.fill(-0x7f7f7f7f7f7f7f80L)

            // Mark the end of the metadata with one neat trick
            (capacity shr 3).let { pos ->
                metadata[pos] = metadata[pos] and
                    (0xFFL shl ((capacity and 0x07) shl 3)).inv() or
                    (0xFFL shl ((capacity and 0x07) shl 3))
            }
        }
        // Capacity is kept; only the contents are dropped.
        initializeGrowth()
    }

    operator fun minusAssign(element: Int) {
        val hash = element.hashCode()
        val hashScrambled = hash * -0x3361d2af
        val hashMixed = hashScrambled xor (hashScrambled shl 16)
        val swissHash = (hashMixed ushr 7).toInt()
        val metadataHash = (hashMixed and 0x7F).toLong()
        var offset = 0
        var possibleMatchIndexStart = swissHash and capacity

        // Search until a group with an empty slot is found
        while (true) {
            // Load the next group of 8 H2 values from the metadata table
            val groupOffset = possibleMatchIndexStart shr 3
            val bitOffset = (possibleMatchIndexStart and 0x07) shl 3
            val loadedGroup = (metadata[groupOffset] ushr bitOffset) or
                (metadata[groupOffset + 1] shl (64 - bitOffset) and (-bitOffset.toLong() shr 63))
            var possibleMatches = (loadedGroup xor
                (metadataHash * 0x0101010101010101L)).let { it.inv() and (it - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L }

            // Remove the first matching entry of the group, if any
            while (possibleMatches != 0L) {
                val trailingZeroCount = possibleMatches.countTrailingZeroBits()
                val index = (trailingZeroCount shr 3) + possibleMatchIndexStart and capacity
                if (elements[index] == element) {
                    removeElementAt(index)
                    return
                }
                possibleMatches = possibleMatches and (possibleMatches - 1)
            }

            // If there is a single empty slot, then there are no more groups to search
            if (loadedGroup and (loadedGroup.inv() shl 6) and -0x7f7f7f7f7f7f7f80L != 0L)
                // An EMPTY byte in the group ends the probe chain, so the element is absent.
                return
            offset += 8
            possibleMatchIndexStart = (possibleMatchIndexStart + offset) and capacity
        }
    }

    operator fun plusAssign(element: Int) {
        val index = findAbsoluteInsertIndex(element)
        elements[index] = element
    }

    /** Removes the given [element] from this set if it is present. */
    fun remove(element: Int): Boolean {
        val hash = element.hashCode()
        val hashScrambled = hash * -0x3361d2af
        val hashMixed = hashScrambled xor (hashScrambled shl 16)
        val swissHash = (hashMixed ushr 7).toInt()
        val metadataHash = (hashMixed and 0x7F).toLong()
        var offset = 0
        var possibleMatchIndexStart = swissHash and capacity

        // Search until a group with an empty slot is found
        while (true) {
            // Load the next group of 8 H2 values from the metadata table
            val groupOffset = possibleMatchIndexStart shr 3
            val bitOffset = (possibleMatchIndexStart and 0x07) shl 3
            val loadedGroup = (metadata[groupOffset] ushr bitOffset) or
                (metadata[groupOffset + 1] shl (64 - bitOffset) and (-bitOffset.toLong() shr 63))
            var possibleMatches = (loadedGroup xor
                (metadataHash * 0x0101010101010101L)).let { it.inv() and (it - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L }

            // Search through the group of 8 entries to see if a matching entry exists by comparing control bytes and values.
            // If a matching one exists, set it to Deleted.
            while (possibleMatches != 0L) {
                val trailingZeroCount = possibleMatches.countTrailingZeroBits()
                val index = (trailingZeroCount shr 3) + possibleMatchIndexStart and capacity
                if (elements[index] == element) {
                    removeElementAt(index)
                    return true
                }
                possibleMatches = possibleMatches and (possibleMatches - 1)
            }

            // Advance a control byte and continue to search another group
            // If there is a single empty slot, then there are no more groups to search and we should return false
            if (loadedGroup and (loadedGroup.inv() shl 6) and -0x7f7f7f7f7f7f7f80L != 0L)
                return false
            offset += 8
            possibleMatchIndexStart = (possibleMatchIndexStart + offset) and capacity
        }
    }

    /** Removes all the [elements] from this set. */
    fun removeAll(elements: IntArray): Boolean {
        val oldSize = size
        minusAssign(elements)
        return oldSize != size
    }

    /**
     * Shrink the storage to the smallest size capable of holding all current elements while maintaining a proper load factor.
     * If the current storage is already at the smallest possible size, no allocations are made and 0 is returned.
     * The number of discarded slots is returned by this function.
     */
    fun trim(): Int {
        val previousCapacity = capacity
        val newCapacity = CapacityHelper.normalizeCapacity(CapacityHelper.unloadedCapacity(size))
        // Only shrinks. The return value is the number of slots dropped.
        return if (newCapacity < previousCapacity) {
            resizeStorage(newCapacity)
            return previousCapacity - capacity
        } else
            0
    }

    /** Adds all the [elements] to this set, if not already present. */
    fun addAll(elements: IntSetBase): Boolean {
        val oldSize = size
        plusAssign(elements)
        return oldSize != size
    }

    /** Removes all the given [elements] from this set, if present. */
    fun removeAll(elements: IntSetBase): Boolean {
        val oldSize = size
        minusAssign(elements)
        return oldSize != size
    }

    operator fun plusAssign(elements: IntArray) {
        elements.forEach { plusAssign(it) }
    }

    operator fun plusAssign(elements: IntSetBase) {
        val localElements = elements.elements
        val localMetadata = elements.metadata
        // The final Long holds only mirrored bytes and is not read.
        val lastIndex = localMetadata.size - 2
        for (longIndex in 0..lastIndex) {
            // A group is skipped when every byte is EMPTY or DELETED. A group holding the 0xFF
            // marker is never skipped.
            var slot = localMetadata[longIndex]
            // Skip groups whose slots are all empty or deleted
            if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // The last group is read one slot short
                val slotCount = 8 - ((longIndex - lastIndex).inv() ushr 31)
                // The last Long read has 7 slots, not 8; its top byte is the end marker. With
                // capacity 15, Long 1 yields slots 8–14.
                for (elementIndex in 0 until slotCount) {
                    if (slot and 0xFFL < 0x80L)
                        plusAssign(localElements[(longIndex shl 3) + elementIndex])
                    slot = slot shr 8
                }
                if (slotCount != 8)
                    // The last Long has been read, so the loop stops.
                    break
            }
        }
    }

    operator fun minusAssign(elements: IntArray) {
        elements.forEach { minusAssign(it) }
    }

    operator fun minusAssign(elements: IntSetBase) {
        val localElements = elements.elements
        val localMetadata = elements.metadata
        // Walks the other set the same way as plusAssign, removing instead of adding.
        val lastIndex = localMetadata.size - 2
        for (longIndex in 0..lastIndex) {
            var slot = localMetadata[longIndex]
            // Skip groups whose slots are all empty or deleted
            if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // The last group is read one slot short
                val slotCount = 8 - ((longIndex - lastIndex).inv() ushr 31)
                for (elementIndex in 0 until slotCount) {
                    if (slot and 0xFFL < 0x80L)
                        minusAssign(localElements[(longIndex shl 3) + elementIndex])
                    slot = slot shr 8
                }
                if (slotCount != 8)
                    break
            }
        }
    }
}
