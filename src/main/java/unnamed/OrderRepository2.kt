package unnamed
import io.reactivex.Single as f1a

interface OrderRepository2 {
    fun getAllOrders(): FlowableCarList<List<Order2>>
    /**
     * orderId is nullable; handling of null is left to implementations.
     */
    fun getOrder(orderId: String?): f1a<Order2>
    suspend fun getOrderGroups(): List<Order2>
}
