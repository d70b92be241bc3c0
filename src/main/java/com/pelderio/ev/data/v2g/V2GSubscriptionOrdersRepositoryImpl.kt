/*
 * Fetches subscription orders from the injected service and maps each one to a domain order.
 * Outcomes are wrapped in Result instead of being thrown, and caught I/O and HTTP exceptions
 * become failures that carry only their message.
 */
package com.pelderio.ev.data.v2g

import java.io.IOException

import retrofit2.HttpException

import unnamed.SubscriptionOrder
import unnamed.SubscriptionOrderMapper
import unnamed.SubscriptionOrdersRepository
import unnamed.V2GSubscriptionOrdersRepository

class V2GSubscriptionOrdersRepositoryImpl(
    private val service: V2GSubscriptionOrdersRepository,
    private val mapper: SubscriptionOrderMapper
) : SubscriptionOrdersRepository {
    override suspend fun getOrders(): Result<List<SubscriptionOrder>> {
        try {
            val response = service.getOrders()

            // Success needs both a successful HTTP status and a non-null orders list, and an empty
            // list still succeeds with an empty result.
            return if (response.raw().isSuccessful && response.body()?.v2g?.orders != null) {
                Result.success(response.body()!!.v2g!!.orders!!.map { mapper.toDomain(it) })
            } else {
                // A 200 response with missing orders and no error body yields the message "null".
                Result.failure(Exception("${response.errorBody()}"))
            }
        } catch (exception: IOException) {
            // Exceptions of other types are not caught and reach the caller.
            return Result.failure(Exception(exception.message))
        } catch (exception: HttpException) {
            return Result.failure(Exception(exception.message))
        }
    }

}
