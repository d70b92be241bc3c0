/*
 * Maps a VehicleItem to and from its VehicleEntity form. The id, name, zip file and image fields
 * are copied directly, while vehicleDetails is stored as JSON text in listVersion using the shared
 * JsonFormat.json.
 */
package com.example.poc_kmm_offlineguides.domain.entity

import com.example.poc_kmm_offlineguides.JsonFormat
import unnamed.VehicleEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

fun VehicleItem.toEntity() = this.run {
   VehicleEntity(
       id = id,
       modelName = modelName,
       zipFileName = zipFileName,
       imageUrl = imageUrl,
       listVersion = JsonFormat.json.encodeToString(vehicleDetails)
   )
}
/**
 * The vehicleDetails type decides how listVersion is decoded, and listVersion text that is not
 * valid JSON for that type throws.
 */
fun VehicleEntity.toVehicleItem() = this.run {
    VehicleItem(
        id = id,
        modelName = modelName,
        zipFileName = zipFileName,
        imageUrl = imageUrl,
        vehicleDetails = JsonFormat.json.decodeFromString(listVersion)
    )
}
