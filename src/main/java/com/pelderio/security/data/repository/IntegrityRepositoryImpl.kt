/*
 * Adapts IntegrityBffService calls into cold flows, so each collection repeats the request and
 * emits one Result. IOException and HttpException become failures instead of propagating, while
 * other exception types escape the flow without emitting.
 */
package com.pelderio.security.data.repository

import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import unnamed.IntegrityBffService
import unnamed.IntegrityRepository2 as IntegrityRepository
import unnamed.IntegrityToken

class IntegrityRepositoryImpl(
    private val integrityBffService: IntegrityBffService,
) : IntegrityRepository {

    override fun getIntegrityToken(
    ): Flow<Result<IntegrityToken>> = flow {
        // Success requires both a successful status and a non-null body, so a successful response
        // with an empty body still becomes a failure.
        val result = try {
            val response =
                integrityBffService.getIntegrityToken()

            val body = response.body()
            if (response.isSuccessful &&
                body != null
            ) {
                Result.success(body.toDomain())
            } else {
                Result.failure(Exception(response.errorBody().toString()))
            }
        } catch (error: IOException) {
            Result.failure(error)
        } catch (error: HttpException) {
            Result.failure(error)
        }

        // The emit sits outside the try, so an exception thrown downstream while emitting is not
        // caught as a request failure.
        emit(result)
    }

    override fun getIntegrityCheck(
        integrityToken: String,
        packageName: String,
    ):  Flow<Result<Unit>> = flow {
        // Unlike the token call, any status other than 204, including 200, is treated as a
        // failure.
        val result = try {
            val response =
                integrityBffService.getIntegrityCheck(
                    integrityToken = integrityToken,
                    packageName = packageName
                )

            // Only a 204 No Content answer counts as a passed check.
            if (response.code() == 204) {
                Result.success(Unit)
            } else {
                Result.failure(Exception(response.errorBody().toString()))
            }
        } catch (error: IOException) {
            Result.failure(error)
        } catch (error: HttpException) {
            Result.failure(error)
        }

        emit(result)
    }

    companion object
}
