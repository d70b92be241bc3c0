/*
 * Turns a switch between two paged snapshots into ListUpdateCallback events using only placeholder
 * counts, loaded-item counts and total sizes. Items themselves are never compared. The overlap of
 * the loaded ranges is reported as removed then reinserted. Item/placeholder swaps are marked
 * around it, and the tail is resized last.
 */
package unnamed

import androidx.paging.DiffingChangePayload
import androidx.recyclerview.widget.ListUpdateCallback

internal object PlaceholderDiffDispatcher {
    /**
     * Fires onChanged for the span from newItemStart up to oldItemStart and for the span from
     * oldItemEnd up to newItemEnd, skipping either span whose count is zero or negative.
     */
    private fun dispatchChange(
        callback: ListUpdateCallback,
        oldItemStart: Int,
        oldItemEnd: Int,
        newItemStart: Int,
        newItemEnd: Int,
        payload: Any?,
    ) {
        val placeholderToItemCount = oldItemStart - newItemStart
        if (placeholderToItemCount > 0) {
            callback.onChanged(newItemStart, placeholderToItemCount, payload)
        }
        val itemToPlaceholderCount = newItemEnd - oldItemEnd
        if (itemToPlaceholderCount > 0) {
            callback.onChanged(oldItemEnd, itemToPlaceholderCount, payload)
        }
    }

    fun <T : Any> dispatchDiff(
        callback: ListUpdateCallback,
        oldList: PagingStorage<T>,
        newList: PagingStorage<T>,
    ) {
        val oldItemStart: Int = oldList.placeholdersBefore
        val newItemStart: Int = newList.placeholdersBefore

        val oldItemEnd = oldList.placeholdersBefore + oldList.storageCount
        val newItemEnd = newList.placeholdersBefore + newList.storageCount

        // Length of the overlap of the two loaded ranges; e.g. old range 2..6 and new range 4..10
        // give 6 − 4 = 2.
        val computeCommon = Math.min(oldItemEnd, newItemEnd) - Math.max(oldItemStart, newItemStart)
        if (computeCommon > 0) {
            // overlap region
            callback.onRemoved(Math.max(oldItemStart, newItemStart), computeCommon)
            callback.onInserted(Math.max(oldItemStart, newItemStart), computeCommon)
        }

        // With no overlap the max-start and min-end bounds swap here, so commonStart never exceeds
        // commonEnd.
        val commonStart = Math.min(Math.max(oldItemStart, newItemStart), Math.min(oldItemEnd, newItemEnd)) // overlap region
        val commonEnd = Math.max(Math.max(oldItemStart, newItemStart), Math.min(oldItemEnd, newItemEnd))

        // In the example with sizes 12 and 14, this call fires onChanged(2, 2) and the next call
        // fires onChanged(6, 4).
        dispatchChange(
            callback = callback,
            oldItemStart = commonStart,
            oldItemEnd = commonEnd,
            newItemStart = oldItemStart.coerceAtMost(newList.size),
            newItemEnd = oldItemEnd.coerceAtMost(newList.size),
            payload = DiffingChangePayload.ITEM_TO_PLACEHOLDER,
        )

        dispatchChange(
            callback = callback,
            oldItemStart = commonStart,
            oldItemEnd = commonEnd,
            newItemStart = newItemStart.coerceAtMost(oldList.size),
            newItemEnd = newItemEnd.coerceAtMost(oldList.size),
            payload = DiffingChangePayload.PLACEHOLDER_TO_ITEM,
        )

        // Going from size 12 to 14 inserts 2 at position 12; going from 12 to 9 removes 3 at
        // position 9.
        val count = newList.size - oldList.size
        if (count > 0) {
            callback.onInserted(oldList.size, count)
        } else if (count < 0) {
            callback.onRemoved(oldList.size + count, -count)
        }
    }
}
