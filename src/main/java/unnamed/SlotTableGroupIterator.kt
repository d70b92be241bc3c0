/*
 * Iterates sibling groups of a Compose SlotTable between two indices, yielding a reader per group,
 * and throws ConcurrentModificationException if the table is open for writing or its version
 * changes.
 */
package unnamed

import androidx.compose.runtime.SlotTable
import java.util.ConcurrentModificationException

@Suppress("UNUSED")
internal class SlotTableGroupIterator(
    val table: SlotTable,
    private var position: Int,
    val end: Int
) : Iterator<SlotGroupInfo> {
    private val version = table.version

    init {
        if (table.writer) throw ConcurrentModificationException()
    }

    private fun validateRead() {
        if (table.version != version) throw ConcurrentModificationException()
    }

    override fun hasNext() = position < end

    override fun next(): SlotGroupInfo {
        validateRead()
        val position = position
        // Advances by the group's size; for example, position 3 with size 4 gives 7.
        this.position = position + SlotTableUtils.groupSize(table.groups, position)
        return SlotGroupReader(table, position, version)
    }
}
