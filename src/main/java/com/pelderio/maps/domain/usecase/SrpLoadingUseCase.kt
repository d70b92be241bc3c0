/*
 * Turns a JourneyRequestBody into a JourneyRequest and sends it to the journey service, returning
 * the service's Result unchanged. The mapping shortens the vin, averages the temperatures, derives
 * the extra payload and builds the criteria and connector lists.
 */
package com.pelderio.maps.domain.usecase

import com.pelderio.maps.data.datasource.network.schema.benomad.BenomadResponse
import com.pelderio.maps.data.datasource.network.schema.benomad.Plug
import com.pelderio.maps.domain.model.JourneyRequest
import kotlin.Result
import unnamed.JourneyReachableAreaService
import unnamed.JourneyRequestBody

class SrpLoadingUseCase(
    private val repository: JourneyReachableAreaService
) {

    suspend fun execute(request: JourneyRequestBody): Result<BenomadResponse> {
        return repository.getJourney(mapJourneyRequest(request))
    }

    /**
     * Each plug holds a list of ids. These are flattened into one list, and duplicates are
     * dropped, keeping the first occurrence.
     */
    private fun buildConnectorTypes(connectors: List<Plug>) = connectors.map { it.idBenomad }.flatten().distinct()

    /**
     * Criteria are always added in the same order, motorways then tolls, and the list is empty
     * when neither flag is set.
     */
    private fun buildJourneyCriteria(avoidMotorways: Boolean, avoidTolls: Boolean): List<String> {
        val criteria = mutableListOf<String>()
        if (avoidMotorways) criteria.add("AVOID_MOTORWAYS")
        if (avoidTolls) criteria.add("AVOID_TOLLS")
        return criteria
    }

    private fun mapJourneyRequest(request: JourneyRequestBody): JourneyRequest {
        // Only the first 8 characters are kept, so a 17-character vin is sent as its 8-character
        // prefix.
        val vin = if (request.vin.length > 8) request.vin.substring(0, 8) else request.vin
        val vcd = request.vcd ?: ""
        val initBatLvl = request.initBatLvl
        // The result is truncated toward zero, so 20.0 and 25.0 give 22.5, which is sent as 22.
        val tempExt = ((request.temperatureDestination + request.temperatureOrigin) / 2).toInt()  // average of the two temp

        // For example, 2 people and 3 pieces of luggage give 160 + 60 = 220, sent as extraPayLoad.
        val rescueDuration = 80 * request.numberOfPerson + 20 * request.numberOfLuggage  // 80 per passenger, 20 per piece of luggage

        val startLongitude = request.startLon
        val startLatitude = request.startLat
        val stopLongitude = request.stopLon
        val stopLatitude = request.stopLat

        val journeyCriteria = buildJourneyCriteria(request.avoidHighway, request.avoidToll)

        val connectorsIdsContainer = buildConnectorTypes(request.plugs)

        return JourneyRequest(
            vin,
            vcd,
            initBatLvl,
            13,
            13,
            journeyCriteria,
            tempExt,
            extraPayLoad = rescueDuration,
            startLon = startLongitude,
            startLat = startLatitude,
            stopLon = stopLongitude,
            stopLat = stopLatitude,
            connectorTypes = connectorsIdsContainer
        )
    }

    companion object
}
