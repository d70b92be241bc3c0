/*
 * Wraps the remote source's journey and reachable-area calls and turns each reply into a Kotlin
 * Result, so callers never see the HTTP response itself. Both methods call the service, check the
 * raw status, and return the body on success. Error statuses and thrown IO or HTTP exceptions
 * become Result.failure with a message.
 */
package com.pelderio.maps.data.repository

import com.pelderio.core.models.reachablearea.ReachableAreaRequest
import com.pelderio.core.models.reachablearea.ReachableAreaResponse
import com.pelderio.maps.data.datasource.network.schema.benomad.BenomadResponse
import com.pelderio.maps.domain.model.JourneyRequest
import java.io.IOException
import retrofit2.HttpException
import unnamed.BeNomadRemoteSource
import unnamed.JourneyReachableAreaService

class BeNomadRepositoryImpl(private val service: BeNomadRemoteSource) :
    JourneyReachableAreaService {

    override suspend fun getJourney(request: JourneyRequest): Result<BenomadResponse> {
        return try {
            val response = service.getJourney(request)
            // Success is judged only by the raw status, so a 2xx reply with a null body still
            // becomes a failure whose Exception has no message.
            when (response.raw.isSuccessful) {
                true -> {
                    val body = response.body
                    if (body != null) Result.success(body)
                    else Result.failure(Exception())
                }
                // The failure message is whatever errorBody.toString() returns, not a parsed error
                // payload.
                false -> Result.failure(Exception(response.errorBody.toString()))
            }
        } catch (ioException: IOException) {
            // Only IOException and HttpException are converted; any other exception propagates to
            // the caller.
            Result.failure(Exception(ioException.message))
        } catch (httpException: HttpException) {
            Result.failure(Exception(httpException.message))
        }
    }

    override suspend fun getReachableArea(request: ReachableAreaRequest): Result<ReachableAreaResponse> {
        return try {
            // Same flow as getJourney, with ReachableAreaResponse as the body type.
            val response = service.getReachableArea(request)
            when (response.raw.isSuccessful) {
                true -> {
                    val body = response.body
                    if (body != null) Result.success(body)
                    else Result.failure(Exception())
                }
                false -> Result.failure(Exception(response.errorBody.toString()))
            }
        } catch (ioException: IOException) {
            Result.failure(Exception(ioException.message))
        } catch (httpException: HttpException) {
            Result.failure(Exception(httpException.message))
        }
    }
}
