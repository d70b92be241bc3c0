/*
 * Calls the maintenance service and turns each response into a Kotlin Result. Both methods apply
 * the same checks in order: HTTP success first, then whether a body is present, then mapping to
 * domain models. Failures carry an HttpUnsuccessfulError, which holds the HTTP code only when an
 * error body is present. Any other exception is wrapped too, except CancellationException, which
 * is rethrown.
 */
package com.pelderio.maintenancerepo.maintenances.data

import com.pelderio.maintenancerepo.maintenances.domain.usecase.HttpUnsuccessfulError
import java.util.concurrent.CancellationException
import unnamed.MaintenanceHistoryEntry
import unnamed.MaintenanceRepository
import unnamed.MaintenancesRepository
import unnamed.UpcomingBlockMaintenance
import unnamed.toMaintenanceHistoryDomain
import unnamed.toUpcomingBlockMaintenanceModel

class MaintenancesRepositoryImpl(
    private val maintenanceBffService: MaintenanceRepository,
) : MaintenancesRepository {

    /**
     * The HTTP status is checked before the body, so a failed call that still has a body yields a
     * failure.
     */
    override suspend fun getMaintenanceHistory(vin: String?): Result<List<MaintenanceHistoryEntry>> {
        try {
            val response =
                maintenanceBffService.getMaintenanceHistory(vin = vin)

            return when {
                !response.response.isSuccessful -> {
                    val errorBody = response.errorBody
                    // The HTTP code is attached only when an error body exists. The error body is
                    // turned into the message with toString.
                    if (errorBody != null) Result.failure(
                        HttpUnsuccessfulError(
                            httpCode = response.response.code(),
                            errorMsg = errorBody.toString()
                        )
                    ) else Result.failure(
                        HttpUnsuccessfulError(
                            errorMsg = "response failure with error body null"
                        )
                    )
                }

                // Each entry is mapped to the domain model, so an empty body gives success with an
                // empty list.
                response.body != null -> {
                    val list = response.body!!

                    Result.success(list.map { it.toMaintenanceHistoryDomain() })

                }

                else -> {
                    // A successful response with no body is still reported as a failure.
                    Result.failure(HttpUnsuccessfulError(errorMsg = "Couldn't load maintenance history body null"))
                }
            }

        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine is cancelled rather than handed a
            // failed Result. Every other exception becomes Result.failure.
            if (e is CancellationException) throw e
            return Result.failure(e)
        }
    }

    /**
     * Every filter is nullable and is forwarded unchanged, in the same order, to the service.
     */
    override suspend fun getUpcomingBlockMaintenances(
        vin: String?,
        mileage: Long?,
        mileageUnit: String?,
        dealerId: String?,
        includeAll: Boolean?,
        locale: String?
    ): Result<List<UpcomingBlockMaintenance>> {
        return try {
            val response =
                maintenanceBffService.getUpcomingBlockMaintenance(
                    vin, mileage,
                    mileageUnit,
                    dealerId,
                    includeAll,
                    locale
                )
            when {
                !response.response.isSuccessful -> {
                    val errorBody = response.errorBody
                    if (errorBody != null) Result.failure(
                        HttpUnsuccessfulError(
                            httpCode = response.response.code(),
                            errorMsg = errorBody.toString()
                        )
                    ) else Result.failure(
                        HttpUnsuccessfulError(
                            errorMsg = "response failure with error body null"
                        )
                    )
                }
                // This follows the same rules as the history call: status first, then body
                // presence, then mapping each entry.
                response.body != null -> {
                    val list = response.body!!

                    Result.success(list.map { it.toUpcomingBlockMaintenanceModel() })

                }
                else -> {
                    Result.failure(HttpUnsuccessfulError(errorMsg = "Couldn't load upcoming maintenance body null"))
                }

            }
        } catch (e: Exception) {
            // As in the history call, cancellation escapes and any other exception becomes a
            // failure.
            if (e is CancellationException) throw e
            return Result.failure(e)
        }
    }
}
