package unnamed

import com.pelderio.core.models.VehicleDetailsOld
import com.pelderio.core.models.domain.EnergyTypeEnum

/** The energy type that the car's engine energy code names; null when the details give none. */
fun VehicleDetailsOld.getEnergyType(): EnergyTypeEnum? = engineEnergyType?.let { EnergyTypeEnum.fromString(it) }
