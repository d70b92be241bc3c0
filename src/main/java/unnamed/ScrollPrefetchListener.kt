/*
 * A contract for reacting to scroll events, visible-item updates and nested prefetch requests;
 * implementers supply no prefetch scheduler unless they override it.
 */
package unnamed

interface ScrollPrefetchListener {

    val prefetchScheduler: PrefetchScheduler? get() = null

    fun onScroll(scrollableListState: ScrollableListState, forwardDirection: Float, visibleItemsInfo: VisibleItemsInfo)

    fun onVisibleItemsUpdated(scrollableListState: ScrollableListState, visibleItemsInfo: VisibleItemsInfo)

    fun onNestedPrefetch(prefetchItem: PrefetchItem, index: Int)
}
