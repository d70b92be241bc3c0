/*
 * Builds the vehicle-health tile for the car page. It starts from a default tile, asks the use
 * case once for the health state, chooses the subtitle, badge and disabled flag for that state,
 * and sends the fields to a caller-supplied callback. If the coroutine throws, the exception
 * handler sends the default tile instead, with a "--" subtitle and marked disabled. A separate
 * method forwards a vehicle-condition tracking event.
 */
package com.accenture.bradeza.features.carpage.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.accenture.bradeza.features.carpage.domain.usecase.GetVehicleHealthStateUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.VehicleHealthState
import com.accenture.bradeza.features.carpage.ui.model.TileActionEnum
import com.accenture.bradeza.features.connectedmaintenance.domain.model.VehicleConditionEvent
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.domain.model.tileswording.TileKey
import com.pelderio.myrui.composable.ImageWithBadgeState
import com.pelderio.myrui.composable.ImageWithBadgeUiModel
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.CarPageTileUiModel
import unnamed.VehicleConditionTracker
import unnamed.getCoroutineExceptionHandler

class VehicleHealthViewModel(
    private val getVehicleHealthStateUseCase: GetVehicleHealthStateUseCase,
    private val trackVehicleConditionEventUseCase: VehicleConditionTracker
) : BaseViewModel() {

    /**
     * Shadows the parameter with a disabled copy showing "--". The key and the unbadged icon are
     * kept, and the title passes through, which is empty for the tile built in getVehicleHealth.
     */
    private fun handleException(
        throwable: Throwable,
        defaultTile: CarPageTileUiModel,
        updateTileSubtitle: (TileKey, String, String, Boolean, Boolean, ImageWithBadgeUiModel) -> Unit
    ) {
        throwable.message
        val defaultTile = defaultTile.copy(subtitle = "--", isDisabled = true)
        updateTileSubtitle(
            defaultTile.tileKey,
            defaultTile.title,
            defaultTile.subtitle,
            defaultTile.isDisabled,
            false,
            defaultTile.icon,
        )
    }

    /**
     * A new default tile is built on each call. The exception handler and the coroutine both
     * capture it, so the failure path and the success path send the same key and base icon.
     */
    fun getVehicleHealth(
        vin: String,
        isDataPrivacyOn: Boolean,
        updateTileSubtitle: (TileKey, String, String, Boolean, Boolean, ImageWithBadgeUiModel) -> Unit
    ) {
        // Default tile config
        val defaultTile = CarPageTileUiModel(
            idTesting = "VehicleHealth",
            tileKey = TileKey.CARPAGE_VEHICLE_HEALTH,
            icon = ImageWithBadgeUiModel(idRes = R.drawable.vehicle_health),
            title = "",
            subtitle = "",
            "",
            tileActionEnum = TileActionEnum.VEHICLE_HEALTH,
            isDisabled = false
        )

        viewModelScope.launch(getCoroutineExceptionHandler { handleException(it, defaultTile, updateTileSubtitle) }) {
            // The privacy flag is passed to the use case as alertDataNotAvailable.
            val dto = getVehicleHealthStateUseCase(vin = vin, alertDataNotAvailable = isDataPrivacyOn)
            // Used as an expression with no else branch, so these four branches cover every
            // VehicleHealthState the use case can return.
            val tile = when (dto) {
                is VehicleHealthState.Ok -> {
                    // Ok keeps the default icon with no badge and shows the state's message.
                    defaultTile.copy(
                        subtitle = dto.message
                    )
                }
                is VehicleHealthState.Critical -> {
                    defaultTile.copy(
                        icon = ImageWithBadgeUiModel(
                            idRes = R.drawable.vehicle_health,
                            iconState = ImageWithBadgeState.ERROR
                        ),
                        subtitle = dto.message
                    )
                }
                is VehicleHealthState.Warning -> {
                    defaultTile.copy(
                        icon = ImageWithBadgeUiModel(
                            idRes = R.drawable.vehicle_health,
                            iconState = ImageWithBadgeState.WARNING
                        ),
                        subtitle = dto.message
                    )
                }
                is VehicleHealthState.Error -> {
                    // Error leaves the icon unbadged, shows the reason text and disables the tile.
                    defaultTile.copy(
                        subtitle = dto.reason,
                        isDisabled = true
                    )
                }
            }
            // Disabled is true if privacy is on or the state was Error. For example, privacy on
            // with Ok gives true, while privacy off with Warning gives false. The fifth argument
            // is always false.
            updateTileSubtitle(
                tile.tileKey,
                tile.title,
                tile.subtitle,
                if (isDataPrivacyOn || tile.isDisabled) true else false,
                false,
                tile.icon,
            )
        }
    }

    /**
     * Runs synchronously on the caller's thread, outside any coroutine, and always sends
     * VEHICLE_CONDITION.
     */
    fun trackVehicleConditionEvent(){
        trackVehicleConditionEventUseCase.execute(VehicleConditionEvent.VEHICLE_CONDITION)
    }
}
