/*
 * Fetches the car's EV charging programs and emits one card state for the car page. On success, it
 * first stores the settings in EvRepository as both the starting and the edited program. It then
 * picks the state: masked and disabled under data privacy, the next launch date when any program
 * is active, or the empty-programs subtitle otherwise. An error emits a disabled card with the
 * not-available alert, and any other result emits nothing.
 */
package com.accenture.bradeza.features.carpage.domain.usecase

import com.pelderio.core.facade.Result2
import com.pelderio.core.getOrKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CarDataSource
import unnamed.ChargeScheduleCalculator
import unnamed.EvProgramDomain
import unnamed.EvProgramState
import unnamed.EvRepository
import unnamed.EvSettingsDomain

class GetCarPageProgramsSettingsStateUseCase(
    private val carRepo: CarDataSource,
    private val wording: Map<String, String>,
    private val evRepository: EvRepository,
    private val evNextProgramDateManager: ChargeScheduleCalculator,
) {
    suspend fun execute(vin: String, isDataPrivacy: Boolean = false): Flow<EvProgramState> = flow {
        val result = carRepo.getEvSettings(vin)
        if (result is Result2.Success) {
            val evSetting = result.data
            // Both saves run even in privacy mode, because the privacy check only happens
            // afterwards in dataPrivacyState.
            evRepository.saveStartingEvProgram(evSetting)
            evRepository.editEvProgram(evSetting)
            val activePrograms = evSetting.programs.filter { it.programActivationStatus }
            val carPageEvProgramState = dataPrivacyState(isDataPrivacy, activePrograms, evSetting)
            emit(carPageEvProgramState)
        } else if (result is Result2.Error) {
            emit(
                EvProgramState(
                    subTitle = wording.getOrKey("alert_data_not_available"),
                    isDisabled = true
                )
            )
        }
    }

    private fun dataPrivacyState(
        isDataPrivacy: Boolean,
        activePrograms: List<EvProgramDomain>,
        evSetting: EvSettingsDomain
    ): EvProgramState {
        return when {
            isDataPrivacy -> EvProgramState(
                subTitle = wording.getOrKey("car_page_program_subtitle_1"),
                state = "--",
                isDisabled = true,
                delegatedActivated = evSetting.delegatedActivated
            )

            // A non-empty activePrograms already implies non-empty programs, since it is a filter
            // of them.
            evSetting.programs.isNotEmpty() && activePrograms.isNotEmpty() -> {
                // The result may be null; both of its parts are then passed to getDateToLaunch as
                // null.
                val nextProgramReadyTimeResult = evNextProgramDateManager.findNextProgramReadyTime(activePrograms)
                EvProgramState(
                    subTitle = wording.getOrKey("car_page_program_subtitle_1"),
                    state = evNextProgramDateManager.getDateToLaunch(
                        ibDay = nextProgramReadyTimeResult?.first,
                        time = nextProgramReadyTimeResult?.second
                    ),
                    isDisabled = false,
                    delegatedActivated = evSetting.delegatedActivated
                )
            }

            else -> {
                // No state is set here, so the card shows only the empty-programs subtitle.
                EvProgramState(
                    subTitle = wording.getOrKey("car_page_program_subtitle_empty"),
                    isDisabled = false,
                    delegatedActivated = evSetting.delegatedActivated
                )
            }
        }
    }
}
