/*
 * Read and written by ConnectedVehiclesSchemaJsonAdapter; both lists default to empty, while both
 * strings default to null.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.pelderio.carrepo.models.schema.ActiveOrdersSchema
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ConnectedVehiclesSchema(
    val accountId: String? = null,
    val country: String? = null,
    val vehicleLinks: List<VehicleLinkSchema>? = emptyList(),
    val activeOrders: List<ActiveOrdersSchema>? = emptyList()
)
