package unnamed

import com.pelderio.ev.domain.step.clim.model.TemperatureSettingDomain

/** The defaults a new program's charge and climate tiles show (ChargeDefaultsUseCase). */
data class ChargeSettingsState(
    val chargeTile: ChargeSettings,
    val climTile: TemperatureSettingDomain,
)
