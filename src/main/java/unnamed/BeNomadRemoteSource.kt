/*
 * Thin suspend wrapper over BeNomadApi that passes journey and reachable-area requests straight
 * through and returns the API's ApiResponse unchanged, adding no mapping, caching or error
 * handling.
 */
package unnamed

import com.pelderio.core.models.reachablearea.ReachableAreaRequest
import com.pelderio.core.models.reachablearea.ReachableAreaResponse
import com.pelderio.maps.data.datasource.network.BeNomadApi
import com.pelderio.maps.data.datasource.network.schema.benomad.BenomadResponse
import com.pelderio.maps.domain.model.JourneyRequest

class BeNomadRemoteSource(val api: BeNomadApi) {

    suspend fun getJourney(
        requestBody: JourneyRequest
    ): ApiResponse<BenomadResponse> {
       return api.getJourney(requestBody)
    }

    /**
     * Suspends until the API call finishes, like getJourney.
     */
    suspend fun getReachableArea(
        requestBody: ReachableAreaRequest
    ): ApiResponse<ReachableAreaResponse> {
        return api.getReachableArea(requestBody)
    }
}
