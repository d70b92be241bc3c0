/*
 * Turns EV domain state into the screen's EvProgramStateUiModel, either from a program state
 * joined with battery settings or from a plain EV state.
 */
package unnamed

import com.pelderio.ev.ui.features.step.charge.model.V2gProgramSocLevelsUiModel

class EvProgramUiMapper {
    /**
     * SoC level services are available exactly when the battery settings are not disabled, so
     * disabled settings still carry their min and target values.
     */
    fun mapToUi(evProgramStateDomain: EvProgramState, batterySettingsDomain: BatterySettingsDomain) =
        EvProgramStateUiModel(
            subTitle = evProgramStateDomain.subTitle,
            state = evProgramStateDomain.state,
            v2gProgramSocLevelsUiModel = V2gProgramSocLevelsUiModel(
                socMin = batterySettingsDomain.socMin,
                socTarget = batterySettingsDomain.socTarget,
                areSocLevelsServicesAvailable = !batterySettingsDomain.isDisabled
            ),
            isDisabled = evProgramStateDomain.isDisabled,
            delegatedActivated = evProgramStateDomain.delegatedActivated
        )

    /**
     * A null state becomes an empty string, disabled is the inverse of isEnable, and no SoC levels
     * are passed.
     */
    fun mapToUi(evStateDomain: EvState): EvProgramStateUiModel =
        EvProgramStateUiModel(
            subTitle = evStateDomain.description,
            state = evStateDomain.state ?: "",
            isDisabled = !evStateDomain.isEnable
        )
}
