/*
 * Holds one contract condition: an optional date range, a mileage cap with its unit, and an id.
 */
package com.pelderio.maintenancerepo.contracts.models.db

import androidx.annotation.Keep

@Keep
data class ConditionEntity(
        var startDate:String? = null,
        var endDate:String? = null,
        var maximumMileage:Int? = null,
        var mileageUnit:String? = null
) {

    var id:Long? = null
}
