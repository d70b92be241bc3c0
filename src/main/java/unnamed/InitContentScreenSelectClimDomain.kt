/*
 * Immutable data for starting the clim selection screen: toolbar and body texts, a temperature
 * setting, and optional option texts and list.
 */
package unnamed

import com.pelderio.ev.domain.step.clim.model.TemperatureSettingDomain

data class InitContentScreenSelectClimDomain(
    val titleToolBar: String,
    val title: String,
    val text: String,
    val temperatureSetting: TemperatureSettingDomain,
    val textOption: String?,
    val informativeSettings: String?,
    val options: List<OptionInfoDomain>?
)
