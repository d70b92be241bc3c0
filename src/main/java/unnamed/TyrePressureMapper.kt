/*
 * Maps the data section of a tyre pressure schema into the domain model.
 */
package unnamed

import renault.glue.kamareon.data.tyrepressure.models.TyrePressureSchema
import unnamed.TyrePressureDataDomain as TyrePressure

class TyrePressureMapper {
    fun mapTyrePressureSchemaToDomain(tyrePressureSchema: TyrePressureSchema): TyrePressure {
        // The id becomes an empty string when data or its id is missing, while type and attributes
        // may stay null.
        return TyrePressure(
            type = tyrePressureSchema.data?.type,
            id = tyrePressureSchema.data?.id ?: "",
            attributes = tyrePressureSchema.data?.attributes
        )
    }
}
