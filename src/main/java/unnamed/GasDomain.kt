/*
 * Holds a place's geometry, name, vicinity and opening hours, plus a mutable distance that
 * defaults to zero.
 */
package unnamed

import com.bradeza.googleservices.models.findplace.Geometry
import com.bradeza.googleservices.models.findplace.OpeningHours

data class GasDomain(
        var geometry: Geometry?,
        var distance: Double = 0.0,
        var name: String?,
        var vicinity: String?,
        var openingHours: OpeningHours?
)
