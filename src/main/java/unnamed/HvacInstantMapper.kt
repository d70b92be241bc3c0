/*
 * Converts HVAC domain models into UI models by copying fields one to one, with no formatting.
 */
package unnamed

import com.pelderio.ev.domain.step.clim.model.TemperatureSettingDomain

class HvacInstantMapper {

    /**
     * A HvacStartUiModel is always built. When hvacStartDomain is null, its action, target
     * temperature and start time are all null.
     */
    fun mapDomainToUi(hvacInstantDomain: HvacInstantDomain): HvacInstantUiModel {
        return HvacInstantUiModel(
            type = hvacInstantDomain.type,
            id = hvacInstantDomain.id,
            hvacStartUiModel = HvacStartUiModel(
                action = hvacInstantDomain.hvacStartDomain?.action,
                targetTemperature = hvacInstantDomain.hvacStartDomain?.targetTemperature,
                startDateTime = hvacInstantDomain.hvacStartDomain?.startDateTime
            )
        )
    }

    /**
     * The default, minimum and maximum temperatures are copied unchanged, so their relation holds
     * only as the domain object has it.
     */
    fun mapTemperatureToUi(temperatureSettingDomain: TemperatureSettingDomain): TemperatureSettingUiModel {
        return TemperatureSettingUiModel(
            defaultTemperature = temperatureSettingDomain.defaultTemperature,
            minTemperature = temperatureSettingDomain.minTemperature,
            maxTemperature = temperatureSettingDomain.maxTemperature
        )
    }
}
