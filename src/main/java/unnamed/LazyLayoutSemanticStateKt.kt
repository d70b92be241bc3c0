/*
 * Adapts a LazyListState to ScrollSemanticState for collection semantics. Every member reads the
 * list state when it is accessed, so the values follow scrolling instead of being captured once.
 * Scroll offsets come from the estimated helpers, fed only the first visible item's index and
 * pixel offset.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.estimatedLazyMaxScrollOffset
import androidx.compose.foundation.lazy.layout.estimatedLazyScrollOffset
import androidx.compose.ui.semantics.CollectionInfo

fun LazyLayoutSemanticState(
    lazyListState: LazyListState,
    isReversed: Boolean,
): ScrollSemanticState = object : ScrollSemanticState {
    override val scrollOffset: Float
        get() = estimatedLazyScrollOffset(
            firstVisibleItemIndex = lazyListState.firstVisibleItemIndex,
            firstVisibleItemScrollOffset = lazyListState.firstVisibleItemScrollOffset,
        )
    // The maximum also depends on canScrollForward, so it can change while the user scrolls.
    override val maxScrollOffset: Float
        get() = estimatedLazyMaxScrollOffset(
            firstVisibleItemIndex = lazyListState.firstVisibleItemIndex,
            firstVisibleItemScrollOffset = lazyListState.firstVisibleItemScrollOffset,
            canScrollForward = lazyListState.canScrollForward,
        )

    // The viewport is measured along the scroll axis: height for vertical lists, width for
    // horizontal ones.
    override val viewport: Int
        get() = when (lazyListState.layoutInfo.orientation) {
            Orientation.Vertical -> lazyListState.layoutInfo.viewportSize.height
            Orientation.Horizontal -> lazyListState.layoutInfo.viewportSize.width
        }
    // Padding before and after the content, summed into one value.
    override val contentPadding: Int
        get() = lazyListState.layoutInfo.beforeContentPadding +
                lazyListState.layoutInfo.afterContentPadding

    // A reversed list reports an unknown row count in one column. Otherwise it reports one row
    // with an unknown column count, where -1 marks the unknown count.
    override fun collectionInfo(): CollectionInfo {
        return if (isReversed) {
            CollectionInfo(rowCount = -1, columnCount = 1)
        } else {
            CollectionInfo(rowCount = 1, columnCount = -1)
        }
    }

    override suspend fun scrollToItem(index: Int) {
        lazyListState.scrollToItem(index)
    }
}
