/*
 * Contract for navigating to the screen for a given tariff.
 */
package unnamed

import com.pelderio.maps.ui.model.chargingspots.TariffUiModel

interface TariffNavigator {
    fun navigateTo(
        tariff: TariffUiModel
    )
}
