/*
 * Holds one vehicle edition record decoded from JSON, where @SerialName maps the snake_case keys
 * onto camelCase properties, and converts it into the domain VehicleDetailsItem.
 */
package com.example.poc_kmm_offlineguides.entity

import com.example.poc_kmm_offlineguides.domain.entity.VehicleDetailsItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleDetailsSchema(
    val id: String,
    @SerialName("id_edition_bo")
    val idEditionBo: String,
    @SerialName("period_first_entry")
    val periodFirstEntry: String,
    @SerialName("date_edition_debut")
    val dateEditionDebut: String,
    @SerialName("date_edition_fin")
    val dateEditionFin: String
)

fun VehicleDetailsSchema.toVehicleDetailsItem() = this.run {
    /**
     * The schema's id becomes idVersion in the domain item, and every other field passes through
     * unchanged as a string.
     */
    VehicleDetailsItem(
        idVersion = id,
        idEditionBo = idEditionBo,
        periodFirstEntry = periodFirstEntry,
        dateEditionDebut = dateEditionDebut,
        dateEditionFin = dateEditionFin
    )
}
