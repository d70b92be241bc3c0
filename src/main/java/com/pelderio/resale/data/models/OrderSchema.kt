/*
 * Models an order: the JSON key created fills createdDate, and products holds a nullable product
 * list.
 */
package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OrderSchema(

     @Json(name = "created")
     val createdDate: String?,

     @Json(name = "products")
     val products: List<ProductSchema>?
)
