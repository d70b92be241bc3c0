package unnamed

import androidx.paging.multicast.ChannelManager
import java.util.ArrayDeque

internal class BoundedItemQueue<T : Any>(
    private val maxItems: Int,
) : ItemQueue<T> {

    /**
     * Initial capacity is capped at 10 so a large maxItems does not preallocate. The deque grows
     * as needed.
     */
    override val items: ArrayDeque<ChannelManager.b.b_2.c<T>> =
        ArrayDeque(/* initialCapacity = */ maxItems.coerceAtMost(10))

    // Drops the oldest items so that at most maxItems are kept.
    override fun add(item: ChannelManager.b.b_2.c<T>) {
        while (items.size >= maxItems) items.pollFirst()
        items.offerLast(item)
    }
}
