/*
 * Builds the state of the car page's programs tile. getProgramSettingsState first reports empty
 * tile text, then either reuses the program state already held by the dashboard model or collects
 * the programs and battery settings flows and maps them together. A failure in that collection
 * goes to catchProgramSettingsException, which publishes a fallback state from a use case. Every
 * path writes evProgramsUiState and reports subtitle, state and a combined privacy-or-disabled
 * flag through the caller's updateSubtitle callback.
 */
package com.accenture.bradeza.features.carpage.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.accenture.bradeza.features.carpage.domain.usecase.GetCarPageBatterySettingsStateUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.GetCarPageProgramsSettingsStateUseCase
import com.accenture.bradeza.features.carpage.ui.model.DashboardPlugStatusUi
import com.pelderio.carrepo.domain.model.tileswording.TileKey
import kotlinx.coroutines.launch
import unnamed.DashboardUiModel
import unnamed.EvProgramStateUiModel
import unnamed.EvProgramUiMapper
import unnamed.HandleEvProgrammeExceptionUseCase
import unnamed.getCoroutineExceptionHandler

class ProgramSettingsViewModel(
    private val getCarPageProgramsSettingsStateUseCase: GetCarPageProgramsSettingsStateUseCase,
    private val getCarPagePageBatterySettingsStateUseCase: GetCarPageBatterySettingsStateUseCase,
    private val handleEvProgrammeExceptionUseCase: HandleEvProgrammeExceptionUseCase,
    private val evProgramsUiMapper: EvProgramUiMapper
) : ViewModel() {

    /**
     * Compose state read by the UI; each path below overwrites it, so the latest write wins.
     */
    val evProgramsUiState =
        mutableStateOf(
            EvProgramStateUiModel()
        )

    fun catchProgramSettingsException(
        throwable: Throwable?,
        isDataPrivacy: Boolean,
        updateSubtitle: (tileKey: TileKey, subtitle: String, state: String, dataPrivacy: Boolean, isVisible: Boolean) -> Unit
    ) {
        throwable?.message
        viewModelScope.launch {
            // The fallback state comes from the exception use case alone and uses the one-argument
            // mapToUi, with no battery settings.
            val evProgramsState = evProgramsUiMapper.mapToUi(handleEvProgrammeExceptionUseCase.execute())
            evProgramsUiState.value = evProgramsState
            evProgramsState.let {
                // The fourth argument is true when either data privacy is on or the mapped state
                // is disabled; visibility is passed as false.
                updateSubtitle(
                    TileKey.CARPAGE_TILE_PROGRAMS_TITLE,
                    it.subTitle,
                    it.state,
                    isDataPrivacy || it.isDisabled,
                    false
                )
            }
        }
    }

    fun getProgramSettingsState(
        vin: String,
        isDataPrivacy: Boolean,
        dashboardUiModel: DashboardUiModel,
        services: List<Int>,
        updateSubtitle: (tileKey: TileKey, subtitle: String, state: String, dataPrivacy: Boolean, isVisible: Boolean) -> Unit
    ) {
        // Reset sent before either branch runs: empty subtitle and state, with both flags true.
        updateSubtitle(TileKey.CARPAGE_TILE_PROGRAMS_TITLE, "", "", true, true)
        when {
            // Cached dashboard data is reused only when the car is plugged and both sub-models are
            // non-null; the battery settings model is checked here but not read.
            dashboardUiModel.batteryStatusCockpitUiModel.plugStatus == DashboardPlugStatusUi.PLUGGED
                    && dashboardUiModel.evProgramStateUiModel != null
                    && dashboardUiModel.batterySettingsUiModel != null -> {
                evProgramsUiState.value = dashboardUiModel.evProgramStateUiModel
                updateSubtitle(
                    TileKey.CARPAGE_TILE_PROGRAMS_TITLE,
                    dashboardUiModel.evProgramStateUiModel.subTitle,
                    dashboardUiModel.evProgramStateUiModel.state,
                    isDataPrivacy || dashboardUiModel.evProgramStateUiModel.isDisabled,
                    false
                )
            }

            else -> {
                // The handler forwards the throwable with the same privacy flag and callback, so
                // failures reach the tile through the same updateSubtitle.
                val exceptionHandler = getCoroutineExceptionHandler {
                    catchProgramSettingsException(
                        it,
                        isDataPrivacy,
                        updateSubtitle
                    )
                }
                viewModelScope.launch(exceptionHandler) {
                    // The collects are nested, so each battery emission is mapped with the latest
                    // program state. A new program emission is handled only after the battery flow
                    // completes. The subtitle always comes from the program state.
                    getCarPageProgramsSettingsStateUseCase.execute(vin, isDataPrivacy).collect { evprogramState ->
                        getCarPagePageBatterySettingsStateUseCase.execute(vin, services, isDataPrivacy)
                            .collect { batterySettingsState ->
                                evProgramsUiState.value = evProgramsUiMapper.mapToUi(evprogramState, batterySettingsState)
                                updateSubtitle(
                                    TileKey.CARPAGE_TILE_PROGRAMS_TITLE,
                                    evprogramState.subTitle,
                                    evprogramState.state,
                                    isDataPrivacy || evprogramState.isDisabled,
                                    false
                                )
                            }
                    }
                }
            }
        }
    }
}
