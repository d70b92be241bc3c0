/*
 * Wraps a charge data source for one vehicle, identified by vin, and turns each HTTP response into
 * a Kotlin Result. Reads fetch the charge mode or one of two schedule schemas, take
 * data.attributes from a successful body and pass it to a mapper. Writes build a request, post it
 * and return data.id as an action id. A non-successful response, a missing field, an IOException
 * or an HttpException becomes Result.failure instead of being thrown, so callers inspect the
 * Result rather than catching. Two reads emit through a single-value Flow, and the rest are
 * suspend functions.
 */
package com.accenture.bradeza.features.carpage.domain.repository

import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import unnamed.ChargeDataSource
import unnamed.ChargeModeDomain
import unnamed.ChargeScheduleDomain2
import unnamed.ChargeScheduleDomainModel
import unnamed.ChargeScheduleMapper
import unnamed.ChargeScheduleMapper2
import unnamed.makeInstantChargeRequest
import unnamed.makePauseResumeRequest

/**
 * The mappers are split by schema: chargeScheduleDomainMapper serves only the phase-2 schedule,
 * and chargeModeAndScheduleDomainMapper serves the charge mode and the legacy schedule.
 */
class ChargeRepository(
    private val chargeService: ChargeDataSource,
    private val chargeScheduleDomainMapper: ChargeScheduleMapper2,
    private val chargeModeAndScheduleDomainMapper: ChargeScheduleMapper
) {

    /**
     * The flow is cold, so each collection repeats the network call and emits exactly one Result
     * before completing.
     */
    fun getChargeModeAsFlow(vin: String): Flow<Result<ChargeModeDomain>> = flow {
        val response = try {
            val response = chargeService.getChargeMode(vin)
            val chargeMode = if (response.isSuccessful) {
                response.body()?.data?.attributes
            } else null
            if (chargeMode != null) {
                Result.success(
                    chargeModeAndScheduleDomainMapper.mapChargeModeEntityToDomain(
                        chargeMode
                    )
                )
            } else {
                // This branch also covers a 2xx response whose body, data or attributes is null;
                // Retrofit's errorBody is null for successful responses, so that failure carries a
                // null message.
                Result.failure(Exception(response.errorBody()?.string()))
            }
        } catch (exception: IOException) {
            // The try is an expression, so each catch yields a value instead of rethrowing, and
            // the single emit below runs on every handled path.
            Result.failure(Exception(exception.message))
        } catch (exception: HttpException) {
            Result.failure(Exception(exception.message))
        }

        emit(response)
    }

    /**
     * Same steps as the charge-mode flow, but the attributes go through the legacy-schema mapping.
     */
    fun getChargeScheduleAsResponse(vin: String): Flow<Result<ChargeScheduleDomainModel>> = flow {
        val response = try {
            val response = chargeService.getChargeSchedule(vin)
            val models = if (response.isSuccessful) {
                response.body()?.data?.attributes
            } else null
            if (models != null) {
                Result.success(
                    chargeModeAndScheduleDomainMapper.mapChargeScheduleLegacySchemaToDomain(
                        models
                    )
                )
            } else {
                Result.failure(Exception(response.errorBody()?.string()))
            }
        } catch (exception: IOException) {
            Result.failure(Exception(exception.message))
        } catch (exception: HttpException) {
            Result.failure(Exception(exception.message))
        }
        emit(response)
    }

    /**
     * Despite its name, this returns the Result directly rather than a Flow, so the call runs once
     * per invocation.
     */
    suspend fun getChargeSchedulePhase2AsFlow(vin: String): Result<ChargeScheduleDomain2> {
        return try {
            val response = chargeService.getChargeSchedulePhase2(vin)

            val model = if (response.isSuccessful) {
                response.body()?.data?.attributes
            } else null

            if (model != null) {
                Result.success(
                    chargeScheduleDomainMapper.mapChargeScheduleSchemaToDomain(
                        model
                    )
                )
            } else {
                Result.failure(Exception(response.errorBody()?.string()))
            }
        } catch (exception: IOException) {
            Result.failure(Exception(exception.message))
        } catch (exception: HttpException) {
            Result.failure(Exception(exception.message))
        }
    }

    suspend fun postCharge(vin: String): Result<String> {
        return try {
            // An empty vin returns before any request is built or sent; the non-local return
            // leaves the whole function from inside the try.
            if (vin.isEmpty())
                return Result.failure(Exception("Invalid parameters"))

            val chargeRequest = makeInstantChargeRequest(null)
            val response = chargeService.postCharge(vin, chargeRequest)
            val actionId = if (response.isSuccessful) {
                response.body()?.data?.id
            } else null
            // Success depends only on data.id being present, so a 2xx body without an id is
            // reported as a failure.
            if (actionId != null) {
                Result.success(actionId)
            } else {
                Result.failure(Exception(response.errorBody()?.string()))
            }
        } catch (exception: IOException) {
            Result.failure(Exception(exception.message))
        } catch (exception: HttpException) {
            Result.failure(Exception(exception.message))
        } catch (exception: IllegalStateException) {
            // An IllegalStateException gets the same message as an empty vin, so callers cannot
            // tell the two cases apart.
            Result.failure(Exception("Invalid parameters"))
        }

    }

    suspend fun postChargePauseResume(vin: String, isPause: Boolean): Result<String> {
        return try {
            if (vin.isEmpty())
                return Result.failure(Exception("Invalid parameters"))
            // The same endpoint serves both pause and resume, and the isPause flag passed to the
            // request builder chooses between them.
            val chargeRequest = makePauseResumeRequest(isPause)
            val response = chargeService.postChargePauseResume(vin, chargeRequest)
            val actionId = if (response.isSuccessful) {
                response.body()?.data?.id
            } else null
            if (actionId != null) {
                Result.success(actionId)
            } else {
                Result.failure(Exception(response.errorBody()?.string()))
            }
        } catch (exception: IOException) {
            Result.failure(Exception(exception.message))
        } catch (exception: HttpException) {
            Result.failure(Exception(exception.message))
        } catch (exception: IllegalStateException) {
            Result.failure(Exception("Invalid parameters"))
        }
    }

}
