/*
 * Replaces all stored orders with the given list. The table is cleared first, so a null list
 * leaves it empty.
 */
package unnamed

import com.pelderio.carrepo.models.schema.ActiveOrdersSchema

class OrderReplacer(private val orderDao: OrderDao) {
    fun replaceOrders(orders: List<ActiveOrdersSchema>?) {
        orderDao.deleteAll()
        orders?.toOrders()?.map { it.toOrderEntity() }?.let { ordersEntities ->
            orderDao.insert(ordersEntities)
        }
    }
}
