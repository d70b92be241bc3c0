package com.pelderio.carrepo.repositories

import java.io.IOException

import kotlin.Result

import retrofit2.HttpException

import unnamed.ApiResponse
import unnamed.FavoriteDealersRepository
import io.reactivex.Single
import timber.log.Timber

open class FavoritesRepository(open var favoriteDealersApiService: FavoriteDealersRepository) {
    open suspend fun deleteFavorite(accountId: String?, vin: String?): Result<Boolean> {
        // Only IOException and HttpException become a failure; any other exception reaches the
        // caller.
        return try {
            // A null or empty VIN calls the overload that takes no VIN.
            val deleteResponse = if (vin.isNullOrEmpty()) {
                favoriteDealersApiService.deleteFavoriteDealer(accountId)
            } else {
                favoriteDealersApiService.deleteFavoriteDealer(accountId, vin)
            }
            if (deleteResponse.response.isSuccessful) {
                Result.success(deleteResponse.response.isSuccessful)
            } else {
                // The message is the error's string form; a null error gives the text "null".
                Result.failure(Exception("${deleteResponse.error}"))
            }
        } catch (e: IOException) {
            Result.failure(Exception(e.message))
        } catch (e: HttpException) {
            Result.failure(Exception(e.message))
        }
    }

    open fun storeFavorite(accountId: String?, vin: String?, dealerId: String, country: String? = null): Single<ApiResponse<Void>> {
        // A null VIN is replaced by "RENAULT"; a null accountId makes the Single fail without
        // calling the service.
        return accountId?.let {
            favoriteDealersApiService.postFavoriteDealer(accountId, dealerId, country, vin ?: "RENAULT")
        } ?: run {
            Timber.wtf()
            Single.error(RuntimeException("Null vin on Store Favorite"))
        }
    }
}
