/*
 * Decides how lazy layout slots are reused. Two slots are compatible when the item content factory
 * reports the same content type for both. When the retained set is pruned, at most seven slots of
 * each content type stay and the rest are removed from it. The counts are cleared at the start of
 * every pass, so nothing carries over between calls.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy

internal const val MaxItemsToRetainForReuse = 7

@OptIn(ExperimentalFoundationApi::class)
internal class SlotReusePolicy(private val itemContentFactory: LazyLayoutItemContentFactory) :
    SubcomposeSlotReusePolicy {
    private val slotCounts = mutableMapOf<Any?, Int>()
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        return itemContentFactory.getContentType(slotId) == itemContentFactory.getContentType(
            reusableSlotId
        )
    }

    override fun getSlotsToRetain(
        slotIds: SubcomposeSlotReusePolicy.SlotIdsSet
    ) {
        slotCounts.clear()
        with(slotIds.iterator()) {
            while (hasNext()) {
                val type = itemContentFactory.getContentType(next())

                val currentCount = slotCounts[type] ?: 0
                // Iteration order decides which slots survive: the first seven seen of a content
                // type are kept, and later ones of that type are removed.
                if (currentCount == MaxItemsToRetainForReuse) {
                    // we already have the maximum number of items of this type. kick this one out.
                    remove()
                } else {
                    slotCounts[type] = currentCount + 1
                }
            }
        }
    }
}
