package unnamed

import com.pelderio.carrepo.models.orders.entity.OrderEntity
import io.reactivex.Flowable
import io.reactivex.Maybe

/**
 * The car orders kept in the car database (table `order`).
 */
interface OrderDao {
    fun deleteAll(): Int

    fun insert(list: List<OrderEntity>): List<Long>

    fun insertUnique(orderEntity: OrderEntity): Long

    /**
     * Emits the whole table again on each change to it.
     */
    fun fetch(): Flowable<List<OrderEntity>>

    /**
     * Completes empty when no order has this order id.
     */
    fun fetchByOrderId(orderId: String): Maybe<OrderEntity>

    fun fetchById(uuid: String): Maybe<OrderEntity>
}
