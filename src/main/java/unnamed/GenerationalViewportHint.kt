package unnamed

import androidx.paging.LoadType

/**
 * Tags a viewport hint with the generation it belongs to.
 */
internal data class GenerationalViewportHint(
    val generationId: Int,
    val hint: ViewportHint
) {
    /**
     * The number of presented items beyond the anchor in the direction of the given [loadType],
     * based on the viewport represented by the [hint].
     */
    internal fun presentedItemsBeyondAnchor(loadType: LoadType): Int =
        when (loadType) {
            // REFRESH has no direction beyond the anchor, so asking for it is a caller error.
            LoadType.REFRESH -> throw IllegalArgumentException(
                "Cannot get presentedItems for loadType: REFRESH"
            )
            LoadType.PREPEND -> hint.presentedItemsBefore
            LoadType.APPEND -> hint.presentedItemsAfter
        }
}
