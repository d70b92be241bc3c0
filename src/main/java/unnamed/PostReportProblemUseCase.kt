package unnamed

import com.pelderio.maps.data.repository.MapsChargingSpotRepository
import io.reactivex.Completable

/**
 * Reports a problem with a charging station: the problem's type code and the user's comment.
 */
class PostReportProblemUseCase(private val repository: MapsChargingSpotRepository) {

    fun post(stationId: String, problemType: Int, comment: String): Completable =
        repository.postStationReportProblem(stationId, problemType, comment)
}
