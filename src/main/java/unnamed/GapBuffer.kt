/*
 * Text lives in buffer outside the gap: logical indices below gapStart map directly, and later
 * ones are shifted by the gap length. replace first grows the array when the gap is too small,
 * then delete moves the gap so that it covers the replaced range, and the new characters are
 * copied in at gapStart. append writes the two live segments in order.
 */
package unnamed

// Character buffer with a movable gap between gapStart and gapEnd for cheap edits.
internal class GapBuffer {
    private var buffer: CharArray
    private var capacity: Int
    private var gapStart: Int
    private var gapEnd: Int

    constructor(
        buffer: CharArray,
        gapStart: Int,
        gapEnd: Int
    ) {
        this.buffer = buffer
        this.gapStart = gapStart
        this.gapEnd = gapEnd
        capacity = this.buffer.size
    }

    private fun gapLength() = gapEnd - gapStart

    private fun makeSureAvailableSpace(required: Int) {
        if (required <= gapLength()) {
            return
        }
        // Capacity doubles until the growth covers the shortfall; with capacity 4, gap 1 and
        // required 5, extra is 4 and capacity becomes 8.
        val extra = required - gapLength()
        var newCapacity = capacity
        while (newCapacity - capacity < extra) {
            newCapacity *= 2
        }
        val newBuffer = CharArray(newCapacity)
        buffer.copyInto(
            destination = newBuffer,
            startIndex = 0,
            endIndex = gapStart
        )
        val afterGapLen = capacity - gapEnd
        // Text after the gap moves to the end of the new array, so the gap grows by the added
        // capacity.
        val newGapEnd = newCapacity - afterGapLen
        buffer.copyInto(
            destination = newBuffer,
            destinationOffset = newGapEnd,
            startIndex = gapEnd,
            endIndex = gapEnd + afterGapLen
        )
        buffer = newBuffer
        capacity = newCapacity
        gapEnd = newGapEnd
    }

    private fun delete(start: Int, end: Int) {
        // The range lies before the gap, so the text between end and gapStart is moved up against
        // gapEnd. With gapStart 5, gapEnd 8 and delete(2,4), the char at 4 moves to 7, and the gap
        // becomes 2..7.
        if (start < gapStart && end <= gapStart) {
            val count = gapStart - end
            buffer.copyInto(
                destination = buffer,
                destinationOffset = gapEnd - count,
                startIndex = end,
                endIndex = gapStart
            )
            gapStart = start
            gapEnd -= count
        } else if (start < gapStart && end >= gapStart) {
            // The range straddles the gap; nothing is copied, and end is converted to a physical
            // index.
            gapEnd = end + gapLength()
            gapStart = start
        } else {
            // The range lies after the gap: the text between gapEnd and the physical start slides
            // down to gapStart, and the gap then covers start..end.
            val gapStart2 = start + gapLength()
            val gapEnd2 = end + gapLength()
            buffer.copyInto(
                destination = buffer,
                destinationOffset = this.gapStart,
                startIndex = gapEnd,
                endIndex = gapStart2
            )
            this.gapStart += gapStart2 - gapEnd
            gapEnd = gapEnd2
        }
    }

    operator fun get(index: Int): Char {
        return if (index < gapStart) {
            buffer[index]
        } else {
            buffer[index - gapStart + gapEnd]
        }
    }

    fun length() = capacity - gapLength()

    fun replace(
        start: Int,
        end: Int,
        source: CharSequence,
        sourceStart: Int = 0,
        sourceEnd: Int = source.length
    ) {
        val sourceLength = sourceEnd - sourceStart
        // Only the net growth is reserved; a zero or negative value returns at once.
        makeSureAvailableSpace(sourceLength - (end - start))
        delete(start, end)
        source.toCharArray(
            destination = buffer,
            destinationOffset = gapStart,
            startIndex = sourceStart,
            endIndex = sourceEnd
        )
        gapStart += sourceLength
    }

    fun append(dest: StringBuilder) {
        dest.appendRange(buffer, 0, gapStart)
        dest.appendRange(buffer, gapEnd, capacity)
    }

    override fun toString(): String {
        return ""
    }
}
