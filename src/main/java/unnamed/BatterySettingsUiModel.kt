package unnamed

import com.pelderio.carrepo.domain.model.BatterySettingsNavigationEnum

/**
 * Class to store the wording and the state of the battery settings screen.
 * @property navigation : navigation enum
 * @property subTitle : title of the section (actually can be empty)
 * @property state : state label
 */
data class BatterySettingsUiModel(
    val subTitle: String = "",
    val state: String = "",
    val navigation: BatterySettingsNavigationEnum = BatterySettingsNavigationEnum.NONE,
    val socMin: Int = 20,
    val socTarget: Int = 100,
    val isDisabled : Boolean = true
)
