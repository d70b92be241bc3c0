package unnamed

import androidx.paging.LoadType

/**
 * Returns true when this hint should replace previous for loadType. Checks run in order, so a
 * newer generation wins before hint types or offsets are compared.
 */
fun GenerationalViewportHint.shouldPrioritizeOver(
    previous: GenerationalViewportHint,
    loadType: LoadType
): Boolean {
    return when {
        // Newer generations take priority.
        generationId > previous.generationId -> true
        generationId < previous.generationId -> false
        // An access hint takes priority over a previous initial hint, but not the other way round.
        previous.hint is ViewportHint.Initial && hint is ViewportHint.Access -> true
        hint is ViewportHint.Initial && previous.hint is ViewportHint.Access -> false
        // Hints with different page offsets take priority.
        hint.originalPageOffsetFirst != previous.hint.originalPageOffsetFirst ||
            hint.originalPageOffsetLast != previous.hint.originalPageOffsetLast -> true
        else -> when (loadType) {
            // With the same offsets, the hint loses if it presents more items in the load direction.
            LoadType.PREPEND -> previous.hint.presentedItemsBefore >= hint.presentedItemsBefore
            LoadType.APPEND -> previous.hint.presentedItemsAfter >= hint.presentedItemsAfter
            // With equal offsets, a refresh hint always takes priority.
            LoadType.REFRESH -> true
        }
    }
}
