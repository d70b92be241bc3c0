/*
 * Describes one ordered product: energyType and type are required, and every other field may be
 * null.
 */
package com.pelderio.carrepo.models.orders.entity

import androidx.annotation.Keep

@Keep
data class ProductEntity(
    val quantity: Int?,
    val energyType: String,
    val imgUrl: String?,
    val type: String,
    val model: String?,
    val modelCode: String?,
    val version: String?
)
