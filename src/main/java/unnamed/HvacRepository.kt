package unnamed

import com.pelderio.core.facade.Result2
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.hvac.HvacStartData

/** Starts the car's climate now (the car page's HVAC remote). */
interface HvacRepository {
    suspend fun postHvacInstantStart(
        vin: String?,
        temperature: Double?,
    ): Result2<Kamereon2Resource<HvacStartData>>
}
