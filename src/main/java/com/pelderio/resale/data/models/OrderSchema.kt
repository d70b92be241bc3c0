package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json as JsonFieldName
import com.squareup.moshi.JsonClass as JsonModel

/**
 * JSON key "created" maps to createdDate, so the adapter must use the key, not the property name.
 */
@JsonModel(generateAdapter = true)
@Keep
data class OrderSchema(

     @JsonFieldName(name = "created")
     val createdDate: String?,

     @JsonFieldName(name = "products")
     val products: List<ProductSchema>?
)
