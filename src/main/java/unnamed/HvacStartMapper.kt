/*
 * Maps a network resource for an instant climate start into the domain model, taking type and id
 * from the resource's data block and turning its attributes into a nested domain object.
 */
package unnamed

import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.hvac.HvacStartData

class HvacStartMapper {

    /**
     * A null input gives a domain object whose three fields are all null, so a missing attributes
     * block does not throw.
     */
    private fun mapAttributesToDomain(data: HvacStartData?): HvacStartDomain {
        return HvacStartDomain(
            action = data?.action,
            targetTemperature = data?.targetTemperature,
            startDateTime = data?.startDateTime
        )
    }

    fun mapDataToDomain(hvacStartData: Kamereon2Resource<HvacStartData>): HvacInstantDomain {
        return HvacInstantDomain(
            hvacStartData.data?.type,
            hvacStartData.data?.id,
            mapAttributesToDomain(hvacStartData.attributes)
        )
    }
}
