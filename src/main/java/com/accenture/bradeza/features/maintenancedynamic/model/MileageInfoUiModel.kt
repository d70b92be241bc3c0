/*
 * Holds a mileage reading with an optional unit and date text.
 */
package com.accenture.bradeza.features.maintenancedynamic.model

data class MileageInfoUiModel(
    val mileage : Long,
    val mileageUnit : String?,
    val mileageDate : String?
)
