package com.pelderio.carrepo.repositories

import java.io.IOException

import kotlin.Result

import retrofit2.HttpException

import unnamed.ApiResponse
import unnamed.FavoriteDealersRepository
import io.reactivex.Single
import timber.log.Timber

open class FavoritesRepository(open var favoriteDealersApiService: FavoriteDealersRepository) {
    open suspend fun deleteFavorite(vin: String, brand: String?): Result<Boolean> {
        // Only IOException and HttpException become a failure; any other exception reaches the
        // caller.
        return try {
            // A null or empty brand calls the service with its default brand.
            val deleteResponse = if (brand.isNullOrEmpty()) {
                favoriteDealersApiService.deleteFavoriteDealer(vin)
            } else {
                favoriteDealersApiService.deleteFavoriteDealer(vin, brand)
            }
            if (deleteResponse.response.isSuccessful) {
                Result.success(deleteResponse.response.isSuccessful)
            } else {
                // The message is the error body's string form; no error body gives the text "null".
                Result.failure(Exception("${deleteResponse.errorBody}"))
            }
        } catch (e: IOException) {
            Result.failure(Exception(e.message))
        } catch (e: HttpException) {
            Result.failure(Exception(e.message))
        }
    }

    open fun storeFavorite(vin: String?, brand: String?, dealerId: String, dealerName: String? = null): Single<ApiResponse<Void>> {
        // A null brand is replaced by "RENAULT"; a null vin makes the Single fail without calling
        // the service.
        return vin?.let {
            favoriteDealersApiService.postFavoriteDealer(vin, dealerId, dealerName, brand ?: "RENAULT")
        } ?: run {
            Timber.wtf("Null vin on Store Favorite")
            Single.error(RuntimeException("Null vin on Store Favorite"))
        }
    }
}
