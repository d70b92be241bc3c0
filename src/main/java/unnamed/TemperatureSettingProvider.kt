/*
 * Supplies one read-only TemperatureSettingDomain through the temperatureSetting property.
 */
package unnamed

import com.pelderio.ev.domain.step.clim.model.TemperatureSettingDomain

interface TemperatureSettingProvider {
    val temperatureSetting: TemperatureSettingDomain
}
