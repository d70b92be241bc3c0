/*
 * Room table row keyed by VIN, where carId and rightId may be null.
 */
package com.pelderio.virtualkey.data.local

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class VirtualKeyEntity(
    @PrimaryKey var vin: String,
    var carId: String?,
    var rightId: String?,
)
