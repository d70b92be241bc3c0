package unnamed

import com.pelderio.maps.data.repository.PinnedPositionRepository
import com.pelderio.maps.domain.model.PinnedPosition
import io.reactivex.Maybe

/**
 * Pins the current car's parking position, replacing the one pinned before.
 */
class PinnedPositionUseCase(private val repository: PinnedPositionRepository) {
    fun save(pinnedPosition: PinnedPosition): Maybe<kotlin.Unit> = repository.save(pinnedPosition)
}
