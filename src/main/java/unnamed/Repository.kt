package unnamed

import io.reactivex.Single

/** The server side of a backed data item: one read of the item from the server. */
interface Repository<V> {
    fun findAllFromServer(): Single<V>
}
