/*
 * Pairs the stored cars, converted to CarDomain, with the orders that are not yet handed over and
 * contain a vehicle. Both streams stay live, so a change on either side produces a new pair.
 */
package com.pelderio.carrepo.domain.usecase

import com.pelderio.carrepo.domain.order.model.DeliveryInfo
import com.pelderio.carrepo.domain.order.model.Product
import com.pelderio.core.models.domain.CarDomain
import io.reactivex.rxkotlin.combineLatest
import kotlin.Pair
import unnamed.CarDataSource
import io.reactivex.Flowable
import unnamed.Order
import unnamed.OrderRepository2
import unnamed.RemoteConfig
import unnamed.toCarDomain

class RetrieveSelectableCarsAndOrdersUseCase(
    private val carRepository: CarDataSource,
    private val orderRepository: OrderRepository2,
    private val remoteConfigRepository: RemoteConfig
) {

    fun execute(): Flowable<Pair<List<CarDomain>, List<Order>>> {
        // Each database emission is mapped car by car through toCarDomain, using the remote
        // configuration.
        val carListFlowable = carRepository.getFlowableCarListFromDb()
            .map { dynamicCarList ->
                dynamicCarList.map { dynamicCar ->
                    dynamicCar.toCarDomain(remoteConfigRepository)
                }
            }

        // Only orders not yet handed over to the customer and containing a vehicle
        val orderListFlowable = orderRepository.getAllOrders()
            .map { orderList ->
                orderList
                    .filter { order ->
                        order.deliveryInfo.trackingHistory.none { trackingStatusPair ->
                            trackingStatusPair.first == DeliveryInfo.DeliveryStatusEnum.CUSTOMER_HANDOVER
                        }
                    }
                    .filter { order -> order.products.any { it.type == Product.Type.VEHICLE } }
            }

        // combineLatest emits only after both sources have emitted at least once. After that it
        // re-pairs the latest car list with the latest filtered orders whenever either one
        // changes.
        return carListFlowable.combineLatest(orderListFlowable)
    }
}
