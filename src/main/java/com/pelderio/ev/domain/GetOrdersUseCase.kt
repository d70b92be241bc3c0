package com.pelderio.ev.domain

import unnamed.Order
import unnamed.OrdersRepository

class GetOrdersUseCase(val repository: OrdersRepository) {
    /**
     * Returns the repository's Result unchanged, with no filtering or mapping of orders.
     */
    suspend fun execute(): Result<List<Order>> =
        repository.getOrders()
}
