/*
 * Saves, finds by VIN and deletes pinned positions, each exposed as an RxJava Maybe.
 */
package unnamed

import io.reactivex.Maybe

interface ZePassRepository {
    fun save(position: PinnedPositionEntity): Maybe<kotlin.Unit>
    fun findByVin(vin: String): Maybe<PinnedPositionEntity>

    fun delete(position: PinnedPositionEntity): Maybe<kotlin.Unit>
}
