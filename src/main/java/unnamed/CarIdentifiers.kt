package unnamed

import com.pelderio.carrepo.domain.order.model.Product
import com.pelderio.core.models.domain.CarDomain

/** What the e-guide list needs of a car or an ordered car: its model code (the guide's key) and its model name. */
data class CarIdentifiers(
    val modelCode: String?,
    val modelName: String?
)

/** The cars first, then each ordered vehicle. */
fun toCarIdentifiers(carsAndOrders: Pair<List<CarDomain>, List<Order>>): List<CarIdentifiers> =
    carsAndOrders.first.map { CarIdentifiers(it.modelCode, it.modelName) } +
        carsAndOrders.second.flatMap { order ->
            order.products.filter { it.type == Product.Type.VEHICLE }.map { CarIdentifiers(it.modelCode, it.modelName) }
        }
