/*
 * Sets a dealer as a car's favorite by loading the car, storing the favorite with the car's brand,
 * then recording the dealer on the car, and emitting the dealer id.
 */
package com.pelderio.carrepo.domain.dealer.usecase

import com.pelderio.carrepo.repositories.FavoritesRepository
import unnamed.CarDataSource
import io.reactivex.Single

/**
 * Use case to set a dealer as the favorite.
 */
class StoreFavoriteDealerUseCase(
    val favoritesRepository: FavoritesRepository,
    val carRepository: CarDataSource
) {

    fun execute(vin: String?, dealerId: String?, dealerName: String? = null): Single<String> {
        // A blank VIN or a null dealer id errors before any repository is called, while a null
        // dealerName is allowed.
        return if (vin.isNullOrBlank() || dealerId == null) {
            Single.error(RuntimeException("No VIN selected or dealer is null"))
        } else {
            storeFavoriteDealer(vin, dealerId, dealerName)
        }
    }

    private fun storeFavoriteDealer(vin: String, dealerId: String, dealerName: String?): Single<String> {
        return carRepository.getSingleCarFromDb(vin)
            .flatMap { car ->
                favoritesRepository.storeFavorite(vin, car.brand, dealerId, dealerName)
            }
            .flatMap {
                // The dealer id is emitted only after both stores succeed, and an error at any
                // step ends the chain.
                carRepository.storeFavoriteDealer(vin, dealerId)
                    .map { dealerId }
            }
    }
}
