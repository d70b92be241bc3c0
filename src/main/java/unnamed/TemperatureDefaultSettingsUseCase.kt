package unnamed

import com.pelderio.ev.domain.step.clim.model.TemperatureSettingDomain

/**
 * The temperature range and default that the climate control offers (from the EV settings).
 */
class TemperatureDefaultSettingsUseCase(private val evRepository: EvRepository) {
    fun execute(): TemperatureSettingDomain = evRepository.getTemperatureSetting()
}
