package unnamed

public class OrderGroupsUseCase(private val orderRepository: OrderRepository) {
/**
 * Returns the repository's order groups as they come, with no filtering or sorting.
 */
public suspend fun execute(): List<Order2> = orderRepository.getOrderGroups()
}
