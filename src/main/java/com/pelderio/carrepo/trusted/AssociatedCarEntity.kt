/*
 * Holds a VIN with a UUID; @Keep stops code shrinking from removing it.
 */
package com.pelderio.carrepo.trusted

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class AssociatedCarEntity(
    val vin: String,
    val uuid: UUID
)
