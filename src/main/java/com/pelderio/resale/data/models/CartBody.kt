/*
 * Holds the cart request fields. Every property is nullable, and CartBodyJsonAdapter leaves a
 * field null when its key is absent.
 */
package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CartBody(

	val channel: String?,

	val country: String?,

	val currency: String?,

	val language: String?,

	val person: Person?,

	val products: List<Product>?,

	val salesChannel: String?,

	val storeId: String?

)
