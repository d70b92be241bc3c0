/*
 * Pairs a selected-car order mediator entity with its car and order. Only the mediator entity is
 * required.
 */
package unnamed

import com.pelderio.carrepo.models.orders.entity.OrderEntity
import com.pelderio.carrepo.models.state.SelectedCarOrderMediatorEntity
import com.pelderio.core.models.Car

data class SelectedCarAndOrderEntity(
    val carOrderEntity: SelectedCarOrderMediatorEntity,
    val car: Car?,
    val orderEntity: OrderEntity?
)
