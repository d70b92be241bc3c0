/*
 * Forwards execute to the repository's getOrders, returning its Result untouched so callers handle
 * failure themselves.
 */
package com.pelderio.ev.domain

import unnamed.SubscriptionOrder
import unnamed.SubscriptionOrdersRepository

class GetOrdersUseCase(val repository: SubscriptionOrdersRepository) {
    suspend fun execute(): Result<List<SubscriptionOrder>> =
        repository.getOrders()
}
