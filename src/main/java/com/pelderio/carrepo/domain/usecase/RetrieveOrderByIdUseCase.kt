/*
 * Fetches one order by id from the order repository, handing Outcome's constructor to the result's
 * x call before P.
 */
package com.pelderio.carrepo.domain.usecase

import unnamed.Order
import unnamed.OrderRepository
import unnamed.Outcome
import unnamed.e16

class RetrieveOrderByIdUseCase(private val orderRepository: OrderRepository) {
    fun execute(id: String): e16<Outcome<Order>> =
        orderRepository.getOrder(id).x(::Outcome).P()
}
