package unnamed

import com.pelderio.carrepo.domain.model.BatterySettingsNavigationEnum

/**
 * The battery settings tile of the car page: its subtitle and state text, the screen it opens, the
 * minimum and target charge levels (20 and 100 unless the car says otherwise), and whether it is
 * disabled (data privacy, or no data).
 */
data class BatterySettingsDomain(
    val subTitle: String = "",
    val state: String = "",
    val navigation: BatterySettingsNavigationEnum = BatterySettingsNavigationEnum.NONE,
    val socMin: Int = 20,
    val socTarget: Int = 100,
    val isDisabled: Boolean = false
)
