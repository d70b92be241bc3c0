/*
 * Runs the car-page charge commands: an instant charge, a pause or resume, or, when service 955 is
 * present, a post of EV settings with the charge programs switched off. Each path sends a command,
 * then polls its command id through pollingUseCase, passing the Created and Pending statuses.
 * Every polled status is turned into wording in longPollUiState. isPendingChargeInstant is true
 * while a launched coroutine runs and false when it ends or fails. A failure goes to
 * catchChargeInstantException, which shows timeout or generic wording.
 */
package com.accenture.bradeza.features.carpage.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.accenture.bradeza.domain.GetEvSettingsUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.instantCharge.ChargePauseResumeUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.instantCharge.InstantChargeUseCase
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.accenture.bradeza.features.carstatus.paired.domain.usecase.CoroutinesPollingUseCase
import com.pelderio.core.models.ProgramType
import com.pelderio.network.lp.Status2 as Status
import com.pelderio.network.lp.facades.PollingService
import kotlinx.coroutines.launch
import unnamed.CarPagePollMapper
import unnamed.CarPagePollStatusUiMapper
import unnamed.CarPageRemoteEnumMapper
import unnamed.EvSettingsDomain
import unnamed.GetEvSettingsResult
import unnamed.PostEvSettingsUseCase
import unnamed.WordingState
import unnamed.getCoroutineExceptionHandler

class InstantChargeViewModel(
    private val instantChargeUseCase: InstantChargeUseCase,
    private val pollingUseCase: CoroutinesPollingUseCase,
    private val carPagePollStatusUiMapper: CarPagePollStatusUiMapper,
    private val getLongPollStatusUseCase: CarPagePollMapper,
    private val getEvSettingsUseCase: GetEvSettingsUseCase,
    private val postEvSettingsUseCase: PostEvSettingsUseCase,
    private val chargePauseResumeUseCase: ChargePauseResumeUseCase,
    private val carPageRemoteEnumMapper: CarPageRemoteEnumMapper
) : ViewModel() {
    /**
     * Null means no wording is shown. Idle is set when there is no command to poll or the settings
     * read fails.
     */
    val longPollUiState = mutableStateOf<WordingState?>(null)
    val isPendingChargeInstant = mutableStateOf(false)

    /**
     * A PollingService timeout gets the timeout wording and any other throwable gets the generic
     * wording. The pending flag is reset here because a throw skips the reset lines after
     * launchPolling.
     */
    private fun catchChargeInstantException(throwable: Throwable) {
        throwable.message

        when (throwable) {
            is PollingService.TimeoutException -> {
                longPollUiState.value = carPagePollStatusUiMapper.timeOutError
            }

            else -> longPollUiState.value = carPagePollStatusUiMapper.genericErrorMessage
        }

        isPendingChargeInstant.value = false
    }

    /**
     * On success, posts a copy of the settings with the charge programs deactivated and polls that
     * command. On failure it only sets Idle and sends nothing.
     */
    internal suspend fun getEvSettings(vin: String, remoteEnum: CarPageRemoteEnum?) {
        when (val getEvSettingsResult = getEvSettingsUseCase.invoke(vin)) {
            is GetEvSettingsResult.Success -> {
                val postEvSettings =
                    disableProgramActivationStatus(getEvSettingsResult.evSettingsDomain)
                postEvSettings(postEvSettings, vin, remoteEnum = remoteEnum)
            }

            is GetEvSettingsResult.Failure -> {
                longPollUiState.value = WordingState.Idle
            }
        }
    }

    internal suspend fun launchPolling(commandId: String? = null, action: CarPageRemoteEnum?) {
        // A null or empty id means no command was sent, such as the "" from
        // launchPauseResumeCharge, so nothing is polled.
        if (commandId.isNullOrEmpty()) longPollUiState.value = WordingState.Idle
        else {
            pollingUseCase
                .execute(
                    commandId,
                    Status.Created,
                    Status.Pending
                )
                .collect {
                    // Each emission overwrites the wording, so the last polled status is the one
                    // left on screen.
                    longPollUiState.value =
                        carPagePollStatusUiMapper.mapPollStatusDomainToUi(
                            getLongPollStatusUseCase.execute(
                                it.status,
                                carPageRemoteEnumMapper.mapCarPageRemoteEnumToDomain(action)
                            )
                        )
                }
        }
    }

    internal suspend fun postEvSettings(
        postEvSettings: EvSettingsDomain,
        carVin: String,
        remoteEnum: CarPageRemoteEnum?
    ) {
        // The post result may carry a null or empty id, in which case launchPolling only sets
        // Idle.
        val commandId = postEvSettingsUseCase.invoke(
            carVin,
            postEvSettings
        ).commandId

        this.launchPolling(commandId, remoteEnum)
    }

    fun clear() {
        longPollUiState.value = null
    }

    /**
     * Only CHARGE and CHARGE_AND_PRECONDITIONING programs get programActivationStatus false. For
     * example, an active CHARGE program plus an active program of another type gives an inactive
     * CHARGE program and the other one unchanged.
     */
    internal fun disableProgramActivationStatus(evSettingsDomain: EvSettingsDomain): EvSettingsDomain {
        val evPrograms = evSettingsDomain.programs.map { item ->
            if (item.programProgramType == ProgramType.CHARGE
                || item.programProgramType == ProgramType.CHARGE_AND_PRECONDITIONING
            ) {
                item.copy(programActivationStatus = false)
            } else {
                item
            }
        }
        return evSettingsDomain.copy(programs = evPrograms.toMutableList())
    }

    fun launchInstantCharge(vin: String, services: List<Int>, remoteEnum: CarPageRemoteEnum?) {
        viewModelScope.launch(getCoroutineExceptionHandler(::catchChargeInstantException)) {
            // Set before the first suspending call so the screen shows progress for the whole
            // command.
            isPendingChargeInstant.value = true

            // With service 955 the charge goes through the EV settings instead of the instant charge order
            if (services.contains(955)) {
                getEvSettings(vin, remoteEnum = remoteEnum)
                // Runs only after polling ends, because getEvSettings suspends until the collect
                // finishes.
                isPendingChargeInstant.value = false
            } else {
                launchPolling(
                    instantChargeUseCase.execute(vin),
                    action = remoteEnum
                )
                isPendingChargeInstant.value = false
            }
        }
    }

    fun launchPauseResumeCharge(vin: String, remoteEnum: CarPageRemoteEnum?) {
        viewModelScope.launch(getCoroutineExceptionHandler(::catchChargeInstantException)) {
            isPendingChargeInstant.value = true
            launchPolling(
                when(remoteEnum) {
                    // Pause passes true and resume passes false. Any other enum gives "", which
                    // launchPolling treats as no command.
                    CarPageRemoteEnum.INSTANT_PAUSE_CHARGE -> chargePauseResumeUseCase.execute(vin, true)
                    CarPageRemoteEnum.INSTANT_RESUME_CHARGE -> chargePauseResumeUseCase.execute(vin, false)
                    else -> ""
                }, action = remoteEnum
            )
            isPendingChargeInstant.value = false
        }
    }
}
