/*
 * Removes a dealer from a car's favorites: execute checks the input, then the car's brand is
 * looked up, the favorite is deleted and connected vehicles are reloaded, with the outcome wrapped
 * in a Result.
 */
package com.pelderio.carrepo.domain.dealer.usecase

import com.pelderio.carrepo.repositories.FavoritesRepository
import unnamed.CarDataSource
import unnamed.CarPageRepository
import unnamed.Dealer

/**
 * Use case to delete a dealer from the favorites.
 */
class DeleteFavoriteDealerUseCase(
    val favoritesRepository: FavoritesRepository,
    val carRepository: CarDataSource,
    val carPageRepository: CarPageRepository
) {

    suspend fun execute(vin: String?, dealer: Dealer?): Result<String> {
        // A null or blank VIN or a null dealer fails here, before any repository is called.
        if (vin.isNullOrBlank() || dealer == null) {
            return Result.failure(RuntimeException("No VIN selected or no dealer"))
        }

        return deleteFavoriteDealer(vin, dealer.dealerId)
    }

    private suspend fun deleteFavoriteDealer(vin: String, dealerId: String): Result<String> {
        val car = carRepository.getCarFromDb(vin)
        // The brand is null when no car with this VIN is in the database, and is passed on as is.
        val brand = car?.brand

        // After a successful deletion the result is always a success: the dealer id if
        // getConnectedVehicles succeeds, or an empty string if it fails.
        return favoritesRepository.deleteFavorite(vin, brand)
            .fold(onSuccess = {
                carPageRepository.getConnectedVehicles(vin).fold(onSuccess = {
                    Result.success(dealerId)
                }, onFailure = {
                    Result.success("")
                })
            }, onFailure = {
                Result.failure<String>(RuntimeException("No VIN selected or no dealer"))
            })
    }
}
