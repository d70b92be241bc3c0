package unnamed

/**
 * Mapper responsible for converting [BatterySettingsDomain] to [BatterySettingsUiModel].
 */
class BatterySettingsMapper2 {

    /**
     * Converts battery settings domain data into a UI-friendly model.
     *
     * @param batterySettingsDomain Domain model containing raw settings data.
     * @return UI model embedding the subtitle, disabled state and navigation action.
     */
    fun mapToUi(batterySettingsDomain: BatterySettingsDomain) = BatterySettingsUiModel(
        subTitle = batterySettingsDomain.subTitle,
        state = batterySettingsDomain.state,
        navigation = batterySettingsDomain.navigation,
        socMin = batterySettingsDomain.socMin,
        socTarget = batterySettingsDomain.socTarget,
        isDisabled = batterySettingsDomain.isDisabled,
    )
}
