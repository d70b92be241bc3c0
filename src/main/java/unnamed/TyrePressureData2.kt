/*
 * Holds one tyre pressure record with an optional type and attributes and a non-null id.
 */
package unnamed

import renault.glue.kamareon.data.tyrepressure.models.TyrePressureAttributes

data class TyrePressureDataDomain(
    val type: String? = null,
    val id: String = "",
    val attributes: TyrePressureAttributes? = null,
)
