package unnamed

import com.pelderio.carrepo.models.schema.ActiveOrdersSchema
import com.pelderio.core.models.Car
import kotlinx.coroutines.runBlocking

/**
 * Stores the account's garage as the older car repository reads it (inside its database transaction): the cars
 * replace those stored, the active orders those stored (OrderReplacer).
 */
class CarAndOrderInserter(private val carDao: CarDao2, private val orderReplacer: OrderReplacer) {
    fun replaceCars(cars: List<Car>) {
        carDao.deleteAllCars()
        runBlocking { carDao.insertAll(cars) }
    }

    fun replaceOrders(orders: List<ActiveOrdersSchema>?) = orderReplacer.replaceOrders(orders)
}
