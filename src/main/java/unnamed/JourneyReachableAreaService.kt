package unnamed

import com.pelderio.core.models.reachablearea.ReachableAreaRequest
import com.pelderio.core.models.reachablearea.ReachableAreaResponse
import com.pelderio.maps.data.datasource.network.schema.benomad.BenomadResponse
import com.pelderio.maps.domain.model.JourneyRequest

/**
 * The BeNomad routing service: an EV journey with its charging stops, and the area the car can
 * reach. Failures come back as failed results.
 */
interface JourneyReachableAreaService {

    suspend fun getJourney(request: JourneyRequest): kotlin.Result<BenomadResponse>

    suspend fun getReachableArea(request: ReachableAreaRequest): kotlin.Result<ReachableAreaResponse>
}
