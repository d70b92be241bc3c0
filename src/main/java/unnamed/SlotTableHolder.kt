/*
 * Holds one internal slotTable value and has no behaviour of its own.
 */
package unnamed

import androidx.compose.runtime.k

internal class SlotTableHolder(
    internal val slotTable: k
)
