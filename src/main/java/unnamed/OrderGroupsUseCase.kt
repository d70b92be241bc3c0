/*
 * Fetches order groups from the repository with a suspending call and returns them unchanged.
 */
package unnamed

import unnamed.Order as Order2
import unnamed.OrderRepository2 as OrderRepository

public class OrderGroupsUseCase(private val orderRepository: OrderRepository) {
public suspend fun execute(): List<Order2> = orderRepository.getOrderGroups()
}
