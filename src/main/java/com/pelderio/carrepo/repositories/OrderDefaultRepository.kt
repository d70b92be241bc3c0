/*
 * Serves orders from a local DAO, falling back to or refreshing from a remote service. Reads
 * observe the local table; a single-order lookup asks the local store first and calls the remote
 * service only when that comes back empty. Fetching groups replaces the local table in one
 * database transaction, and only after a successful response.
 */
package com.pelderio.carrepo.repositories

import com.pelderio.carrepo.CarsDatabase
import com.pelderio.shared.exceptions.NullBodyResponseException
import com.pelderio.shared.exceptions.UnsuccessfulResponseException
import io.reactivex.Single
import unnamed.Order
import unnamed.OrderDao
import unnamed.OrderRepository2
import unnamed.OrderRepository
import io.reactivex.Flowable
import unnamed.toOrder
import unnamed.toOrderEntity
import unnamed.toOrders

class OrderDefaultRepository(
    private val orderDao: OrderDao,
    private val orderApiService: OrderRepository,
    private val carDatabase: CarsDatabase
) : OrderRepository2 {

    override fun getAllOrders(): Flowable<List<Order>> {
        return orderDao.fetch()
            .map { result -> result.map { it.toOrder() } }
    }

    override fun getOrder(orderId: String?): Single<Order> {
        // A null orderId is used as an empty id for both lookups.
        val id = orderId.orEmpty()
        // The remote group is searched for the matching id; no match errors the Single with
        // IllegalArgumentException.
        return orderDao.fetchByOrderId(orderId = id)
            .map { it.toOrder() }
            .switchIfEmpty(
                orderApiService.getOrder(id)
                    .map { orderGroupSchema ->
                        orderGroupSchema.data?.toOrders()?.find { it.id == id }
                            ?: throw IllegalArgumentException("No order with id $id found")
                    })
    }

    override suspend fun getOrderGroups(): List<Order> {
        var orders = listOf<Order>()
        var fetched = false

        // On any exception, orders stays empty and fetched stays false, so an empty list is
        // returned and the cache is left unchanged.
        try {
            val apiResponse = orderApiService.getOrderGroups()
            if (!apiResponse.response.isSuccessful) {
                throw UnsuccessfulResponseException(apiResponse.errorBody)
            }

            // A body with null data yields an empty list and still counts as fetched, which clears
            // the cache; a null body throws instead.
            orders = apiResponse.body?.let { it.data?.toOrders() ?: emptyList() }
                ?: throw NullBodyResponseException(apiResponse)
            fetched = true
        } catch (e: Exception) {
            e.message
        } finally {
            // The local cache is replaced with whatever was fetched, only when the request succeeded
            if (fetched) carDatabase.runInTransaction {
                // Delete and insert run in one transaction so they commit together.
                orderDao.deleteAll()
                if (orders.isNotEmpty()) {
                    val carEntities = orders.map { it.toOrderEntity() }
                    orderDao.insert(carEntities)
                }
            }
        }

        return orders
    }
}
