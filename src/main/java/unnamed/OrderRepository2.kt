package unnamed
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The car orders of the signed-in person (OrderDefaultRepository): the stored ones, one by id
 * (stored first, else asked for), and the order groups fetched again from the back end.
 */
interface OrderRepository2 {
    fun getAllOrders(): Flowable<List<Order>>
    /**
     * orderId is nullable; handling of null is left to implementations.
     */
    fun getOrder(orderId: String?): Single<Order>
    suspend fun getOrderGroups(): List<Order>
}
