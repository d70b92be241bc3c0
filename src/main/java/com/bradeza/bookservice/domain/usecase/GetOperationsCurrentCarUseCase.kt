/*
 * Picks the service operations for a stored car. It reads the operations config from remote
 * config, loads the car by VIN, and returns the operation list of the first choice whose energy
 * types include the car's energy type. Remote config is read as soon as the method is called,
 * before anyone subscribes to the Single.
 */
package com.bradeza.bookservice.domain.usecase

import com.bradeza.bookservice.domain.model.OperationData
import com.bradeza.bookservice.domain.model.Operations

import unnamed.CarDataSource
import unnamed.RemoteConfig
import io.reactivex.Single

class GetOperationsCurrentCarUseCase(
    val carRepository: CarDataSource,
    val remoteConfig: RemoteConfig
) {

    fun getListOperations(
        vin: String
    ): Single<List<OperationData>> {

        val remoteConfigData =
            remoteConfig.getObject(BOOK_A_SERVICE_CONFIG, Operations::class.java)

        // A missing config, a null operations list or an empty one skips the car lookup and goes
        // straight to the error below.
        if (remoteConfigData?.operations.isNullOrEmpty().not()) {
            return carRepository.getSingleCarFromDb(vin)
                .flatMap { car ->

                    // First configured choice that lists the car's energy type
                    val listOfOperations =
                        remoteConfigData?.operations?.find {
                            // Comparing with true treats a choice whose energy type list is null
                            // as a non-match.
                            it.energyType?.contains(car.energyType.value) == true
                        }?.operationsChoice

                    // With no matching choice, an empty list is passed on rather than an error.
                    Single.just(listOfOperations.orEmpty())
                }
        }

        // This error, with the NO_OPERATION message, is emitted only when the config has no
        // operations at all.
        return Single.error(Throwable(NO_OPERATION))
    }

    companion object {
        private const val BOOK_A_SERVICE_CONFIG = "book_a_service_config"
        private const val NO_OPERATION = "NO_OPERATION"
    }
}
