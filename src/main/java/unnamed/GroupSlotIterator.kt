package unnamed

import androidx.compose.runtime.SlotTable

/**
 * An Iterator for the slots of a group. This enumerates the data slots unless a slot is claimed by
 * child groups.
 */
internal class GroupSlotIterator(
    val table: SlotTable,
    groupIndex: Int,
    group: GroupInfo
) : Iterable<Any?>, Iterator<Any?> {
    private val groupAnchor = dataAnchor(table.groups, groupIndex)
    private val dataStart = group.dataStartOffset

    // Without an explicit end, the data runs up to the next group's anchor or the end of the slots.
    private val dataEnd =
        if (group.dataEndOffset > 0) group.dataEndOffset
        else (if (groupIndex + 1 < table.groupsSize) dataAnchor(table.groups, groupIndex + 1)
        else table.slotsSize) - groupAnchor
    private val childRanges = BitVector()

    init {
        val groups = group.groups
        if (groups != null)
            for (index in groups.indices) {
                val info = groups[index]
                if (info is GroupInfo) {
                    // Marks the offsets taken by child groups so the cursor skips them.
                    childRanges.setRange(info.dataStartOffset, info.dataEndOffset)
                }
            }
    }

    /**
     * The cursor starts at the first offset not claimed by a child group.
     */
    private var cursor = childRanges.nextClear(dataStart)

    override fun hasNext(): Boolean = cursor < dataEnd

    override fun iterator(): Iterator<Any?> = this

    override fun next(): Any? {
        val result =
            if (cursor in 0 until dataEnd) table.slots[groupAnchor + cursor]
            else null
        // The pre-increment starts the search after the slot just returned.
        cursor = childRanges.nextClear(++cursor)
        return result
    }
}
