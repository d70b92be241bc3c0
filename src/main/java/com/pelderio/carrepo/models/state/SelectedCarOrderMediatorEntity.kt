/*
 * Holds an Int id plus a nullable uuid and vin; only uuid is read-only.
 */
package com.pelderio.carrepo.models.state

import androidx.annotation.Keep

@Keep
data class SelectedCarOrderMediatorEntity(
    var id: Int,
    val uuid: String?,
    var vin: String?
)
