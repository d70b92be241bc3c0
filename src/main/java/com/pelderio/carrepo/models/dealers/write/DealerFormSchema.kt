/*
 * Groups the four optional sections of a dealer form (client, dealer, lead information and owned
 * vehicle), each of which defaults to null.
 */
package com.pelderio.carrepo.models.dealers.write

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DealerFormSchema(
    @Json(name = "client")
    val client: ClientSchema? = null,
    @Json(name = "dealer")
    val dealer: DealerSchema? = null,
    @Json(name = "leadInfo")
    val leadInfo: LeadInfoSchema? = null,
    @Json(name = "ownedVehicle")
    val ownedVehicle: OwnedVehicleSchema? = null
)
