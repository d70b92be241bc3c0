package unnamed

import com.pelderio.maps.data.repository.PinnedPositionRepository
import com.pelderio.maps.domain.model.PinnedPosition
import io.reactivex.Maybe

/**
 * Reads the current car's pinned parking position from the database; empty when none is pinned.
 */
class GetPinnedPositionUseCase(private val repository: PinnedPositionRepository) {
    fun getPositionFrmDb(): Maybe<PinnedPosition> = repository.find()
}
