/*
 * Deletes a pinned position by handing it straight to the repository, with no extra logic.
 */
package unnamed

import com.pelderio.maps.data.repository.PinnedPositionRepository
import com.pelderio.maps.domain.model.PinnedPosition
import io.reactivex.Maybe
import kotlin.Unit as kjb

class PinnedPositionDeleter(private val repository: PinnedPositionRepository) {
    /**
     * Returns the repository's Maybe unchanged, so its result and errors come from there.
     */
    fun deletePinnedPosition(pinnedPosition: PinnedPosition): Maybe<kjb> = repository.delete(pinnedPosition)
}
