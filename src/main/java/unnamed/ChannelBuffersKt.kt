/*
 * Helpers that pick a queue by capacity and complete a delivery signal.
 */
package unnamed

import androidx.paging.multicast.ChannelManager

public fun <E> Buffer(capacity: Int): ItemQueue<E> {
    // Zero or negative capacity gives an unbuffered queue.
    return if (capacity > 0) {
        BoundedItemQueue(capacity)
    } else {
        UnbufferedItemQueue<E>()
    }
}

public fun <T> ChannelManager.b.b_2.c<T>.markDelivered(): Boolean {
    return this.delivered.complete(Unit)
}
