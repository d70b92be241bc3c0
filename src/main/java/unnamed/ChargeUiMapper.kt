package unnamed

import com.accenture.bradeza.features.carstatus.model.ChargeSchedulePhase2UiModel
import renault.glue.kamareon.domain.charge.models.ChargeInstantOrDelayedPhase2

/** The car's charge mode as the car status entries show it. */
object ChargeUiMapper {
    fun toUiModel(domain: ChargeInstantOrDelayedPhase2) =
        ChargeSchedulePhase2UiModel(domain.vin, domain.mode, domain.startDateTime)
}
