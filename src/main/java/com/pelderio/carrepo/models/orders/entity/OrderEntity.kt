/*
 * Models an order with two string identifiers, an optional order date, its products and the
 * required delivery info.
 */
package com.pelderio.carrepo.models.orders.entity

import androidx.annotation.Keep
import java.util.Date

@Keep
data class OrderEntity(
    val uuid: String,
    val id: String,
    val ordered: Date?,
    val products: List<ProductEntity> = emptyList(),
    val deliveryInfo: DeliveryInfoEntity
)
