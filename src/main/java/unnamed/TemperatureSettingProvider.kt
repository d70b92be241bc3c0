package unnamed

import com.pelderio.ev.domain.step.clim.model.TemperatureSettingDomain

/**
 * Internal to this module; implementers expose one read-only temperature setting.
 */
internal interface TemperatureSettingProvider {
    val temperatureSetting: TemperatureSettingDomain
}
