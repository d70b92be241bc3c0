/*
 * Keeps the list of remote-control buttons shown on the car page, as a Compose snapshot list, and
 * keeps that list in step with the server and with door-lock events from the car.
 * getCarPageRemotes first decides whether buttons may show, from virtual-key eligibility, VIN and
 * connection. It then maps each server emission with the cached wording, filters it and rebuilds
 * the list. From construction, observers watch car range and car-status events and swap the single
 * lock-type button between its lock, unlock and unknown forms. The toggle methods change one
 * button by replacing it in place.
 */
package com.accenture.bradeza.features.carpage.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetServerRemotesUseCase
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.accenture.bradeza.features.carpage.ui.model.LockState
import com.dacia.mydacia.one.fr.R
import com.pelderio.virtualkey.domain.model.VKRoleLabel
import com.pelderio.virtualkey.domain.usecase.common.GetVirtualKeyEligibilityUseCase
import java.util.Collections
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetActivatedRemotesUseCase as ActivatedRemotesUseCase
import unnamed.CarPageRemoteFilter
import unnamed.CarPageRemoteMapper
import unnamed.CarPageRemoteUiModel
import unnamed.CarPageRemoteWordingMapper
import unnamed.CarPageRemotesUseCaseRunner
import unnamed.CarPageUiModel
import unnamed.CarStatusEvent
import unnamed.DoorsLockUseCase
import unnamed.IsVkActivatedUseCase
import unnamed.ObserveCarInRangeUseCase
import unnamed.ObserveCarStatusCallbackUseCase
import unnamed.RegisterCarStatusCallbackUseCase
import unnamed.ServerRemoteUiModel

class RemoteViewModel(
    private val getServerRemotesUseCase: GetServerRemotesUseCase,
    private val getCarPageRemotesUseCase: CarPageRemotesUseCaseRunner,
    private val getActivatedRemotesUseCase: ActivatedRemotesUseCase,
    private val getCarPageRemotesWordingsUseCase: CarPageRemoteWordingMapper,
    private val isVkActivatedUseCase: IsVkActivatedUseCase,
    private val carPageRemotesMapper: CarPageRemoteMapper,
    private val getVirtualKeyEligibilityUseCase: GetVirtualKeyEligibilityUseCase,
    private val registerCarStatusCallbackUseCase: RegisterCarStatusCallbackUseCase,
    private val observeCarInRange: ObserveCarInRangeUseCase,
    private val getDoorsLockStatusUseCase: DoorsLockUseCase,
    private val observeCarStatusCallback: ObserveCarStatusCallbackUseCase,
    private val filterRemoteLockUnlockStateUseCase: CarPageRemoteFilter,
) : ViewModel() {

    /**
     * Replaced in full on each server emission; single buttons are swapped by equality through
     * Collections.replaceAll, so the UI model's equals decides which entry is replaced.
     */
    val remotesState = SnapshotStateList<CarPageRemoteUiModel>()
    /**
     * Read once per getCarPageRemotes call, after eligibility is known and before the server
     * remotes are collected.
     */
    private var isVkActivated: Boolean = false

    /**
     * Latest raw server list, kept alongside the mapped buttons so the HVAC getters below can read
     * feature data from it.
     */
    val serverRemotes : MutableState<List<ServerRemoteUiModel>> = mutableStateOf(emptyList())

    /**
     * Computed on first access and then cached for the life of the ViewModel.
     */
    private val remotesFromConfig by lazy {
        getCarPageRemotesUseCase.execute()
    }

    /**
     * The first access also loads remotesFromConfig; the mapper and createUpdatedLockState both
     * read this cached wording.
     */
    private val remotesWording by lazy {
        getCarPageRemotesWordingsUseCase.execute(remotesFromConfig)
    }

    /**
     * Only the shown buttons are cleared; serverRemotes and the cached wording stay.
     */
    fun clearViewModelData() {
        remotesState.clear()
    }

    fun getCarPageRemotes(carPageUiModel: CarPageUiModel) {
        viewModelScope.launch {
            // Default rule: a VIN is present and the car is connected.
            var displayRemoteButtonsCondition = carPageUiModel.vin.isNotEmpty() && carPageUiModel.connected
            // collect suspends until the eligibility flow completes, and each emission overwrites
            // the condition, so the last emission decides.
            getVirtualKeyEligibilityUseCase.execute(isSvt = false).collect { eligibilityDomain ->
                displayRemoteButtonsCondition = if (eligibilityDomain.role == VKRoleLabel.VK_USER ||
                    eligibilityDomain.role == VKRoleLabel.VK_ADMIN
                ) {
                    // Virtual-key users and admins need only a VIN, so with connected false and
                    // role VK_ADMIN the buttons still show.
                    carPageUiModel.vin.isNotEmpty()
                } else {
                    carPageUiModel.vin.isNotEmpty() && carPageUiModel.connected
                }
            }
            isVkActivated = isVkActivatedUseCase.execute()
            try {
                if (displayRemoteButtonsCondition) {
                    // The block runs once per server emission, and each run rebuilds the whole
                    // button list.
                    getServerRemotesUseCase
                        .execute(carPageUiModel.vin)
                        .collect { remotes ->
                            serverRemotes.value = remotes
                            // The data-privacy flag of the car page is passed on as the blocked
                            // state of the mapped buttons.
                            val remoteUiModels = carPageRemotesMapper.toUiModel(
                                carPageRemoteDomains = remotesWording,
                                serverRemotes = remotes,
                                isBlocked = carPageUiModel.isDataPrivacy
                            )
                                // Lock/unlock filtering runs before the activation step, and the
                                // activation step receives the already filtered list.
                                val filteredCarpageRemotes = filterRemoteLockUnlockStateUseCase.execute(remotes, remoteUiModels)
                                val remotesStateList = getActivatedRemotesUseCase.execute(remotes,filteredCarpageRemotes,carPageUiModel,isVkActivated,null)

                            // Clearing and then adding makes the list mirror only the latest
                            // emission.
                            remotesState.clear()
                            remotesState.addAll(remotesStateList)
                            // The return value is not read; the lock button changes only through
                            // updateDoorsStateFromDK.
                            getDoorsLockState()
                        }
                }
            } catch (e: Exception) {
                catchGetRemotesException(e)
            }
        }
    }

    // 366 is the feature id of the HVAC remote
    val hvacInstantInternalTemperature : Double?
    get() {
        // Uses the first server remote with feature id 366. The result is null when there is no
        // such remote or it has no temperature.
        return serverRemotes.value.firstOrNull {
            it.featureId == 366
        }?.internalTemperature
    }

    /**
     * Falls back to -1 when there is no remote with feature id 366 or its threshold is null.
     */
    val hvacThreshold : Int
    get() {
        return serverRemotes.value.firstOrNull {
            it.featureId == 366 }?.hvacThreshold ?:-1
    }

    /**
     * Any failure in fetching or mapping empties the shown buttons; serverRemotes keeps its last
     * value.
     */
    private fun catchGetRemotesException(e: Throwable) {
        remotesState.clear()
    }


    /**
     * Does nothing when the requested button is not currently shown.
     */
    fun toggleRemoteActivated(carPageRemoteEnum: CarPageRemoteEnum, shouldActive: Boolean) {
        val remoteUiModel = getDisplayedRemote(carPageRemoteEnum)
        remoteUiModel?.let {
            val updatedRemote = updateRemote(carPageRemoteEnum, remoteUiModel, shouldActive)
            // If the list changed between lookup and replacement so that no entry equals the old
            // model, nothing is replaced.
            Collections.replaceAll(remotesState, remoteUiModel, updatedRemote)
        }
    }

    private fun updateRemote(
        remote: CarPageRemoteEnum,
        remoteUiModel: CarPageRemoteUiModel,
        shouldActive: Boolean,
    ): CarPageRemoteUiModel {
        // Lock-type buttons change only animation and loading here; their status bar and subtitle
        // are set by createUpdatedLockState.
        return if (remote == CarPageRemoteEnum.LOCK || remote == CarPageRemoteEnum.UNLOCK ||
            remote == CarPageRemoteEnum.UNKNOWN_LOCK_STATE
        ) {
            remoteUiModel.copy(
                isAnimated = shouldActive,
                isLoading = false,
            )
        } else {
            remoteUiModel.copy(
                isAnimated = shouldActive,
                isStatusBarActive = shouldActive,
                isLoading = false,
                showSubtitle = shouldActive,
            )
        }
    }

    /**
     * Skips a button that is already loading; toggleRemoteActivated sets isLoading back to false.
     */
    fun toggleRemoteLoading(carPageRemoteEnum: CarPageRemoteEnum) {
        val remoteUiModel = getDisplayedRemote(carPageRemoteEnum)
        if (remoteUiModel != null && !remoteUiModel.isLoading) {
            Collections.replaceAll(remotesState, remoteUiModel, remoteUiModel.copy(isLoading = true))
        }
    }

    /**
     * Returns the first match only, or null when the button is not shown.
     */
    private fun getDisplayedRemote(remote: CarPageRemoteEnum): CarPageRemoteUiModel? =
        remotesState.firstOrNull { it.remoteEnum == remote }

    fun updateRemoteLockUnlockStatus(isLockUnloockUpdated: Boolean) {
    }

    private fun getDoorsLockState() {
        getDoorsLockStatusUseCase.execute()
    }

    /**
     * Called once, from init.
     */
    private fun initObserver() {
        observeCarInRange()
        observeCarDoorsLockState()
        registerCarStatusCallback()
    }

    /**
     * Maps each car-status event to a lock state. The flag at CENTRAL_LOCK_INDEX gives UNLOCKED
     * when true and LOCKED when false. A null lock status, or any other event, gives UNKNOWN.
     */
    private fun observeCarDoorsLockState() {
        viewModelScope.launch {
            observeCarStatusCallback.execute().collect { event ->
                updateDoorsStateFromDK(
                    when (event) {
                        is CarStatusEvent.OnDoorsLockStatus -> event.doorsLockStatus?.let {
                            if (it.doorLocks[CENTRAL_LOCK_INDEX]) LockState.UNLOCKED else LockState.LOCKED
                        } ?: LockState.UNKNOWN
                        else -> LockState.UNKNOWN
                    }
                )
            }
        }
    }

    private fun observeCarInRange() {
        viewModelScope.launch {
            // collectLatest cancels the pending second request if the range changes during the
            // one-second delay.
            observeCarInRange.execute().collectLatest { carInRange ->
                if (!carInRange) {
                    // Out of range, the lock button at once shows the unknown state.
                    updateDoorsStateFromDK(LockState.UNKNOWN)
                } else {
                    // Lock status is requested twice, one second apart, each time the car comes
                    // into range.
                    getDoorsLockState()
                    delay(1000L)
                    getDoorsLockState()
                }
            }
        }
    }

    private fun registerCarStatusCallback() {
        registerCarStatusCallbackUseCase.execute()
    }

    /**
     * Finds the one lock-type button, whichever of the three forms it is in. It returns early when
     * none is shown, for example before the first load.
     */
    private fun updateDoorsStateFromDK(stateLock: LockState) {
        val lockedRemote = remotesState.toMutableList().find {
            it.remoteEnum == CarPageRemoteEnum.LOCK || it.remoteEnum == CarPageRemoteEnum.UNLOCK ||
                    it.remoteEnum == CarPageRemoteEnum.UNKNOWN_LOCK_STATE
        } ?: return
        val newLockedRemote = when (stateLock) {
            LockState.LOCKED -> {
                createUpdatedLockState(lockedRemote, LockState.LOCKED)
            }
            LockState.UNLOCKED -> {
                createUpdatedLockState(lockedRemote, LockState.UNLOCKED)
            }
            LockState.UNKNOWN -> {
                createUpdatedLockState(lockedRemote, LockState.UNKNOWN)
            }
        }
        // The button keeps its position in the list because it is replaced where it stands.
        Collections.replaceAll(remotesState, lockedRemote, newLockedRemote)
    }

    /**
     * Builds the replacement button. For example, LOCKED gives the LOCK enum, lock icon, lock
     * animation and an active status bar. UNKNOWN gives the lock_off icon, animation -1 and an
     * inactive status bar.
     */
    private fun createUpdatedLockState(
        lockedRemote: CarPageRemoteUiModel,
        lockState: LockState
    ): CarPageRemoteUiModel {

        val remoteEnum = when (lockState) {
            LockState.LOCKED -> CarPageRemoteEnum.LOCK
            LockState.UNLOCKED -> CarPageRemoteEnum.UNLOCK
            LockState.UNKNOWN -> CarPageRemoteEnum.UNKNOWN_LOCK_STATE
        }

        val icon = when (lockState) {
            LockState.LOCKED ->  R.drawable.lock
            LockState.UNLOCKED -> R.drawable.unlock
            LockState.UNKNOWN -> R.drawable.lock_off
        }

        val animation = when (lockState) {
            LockState.LOCKED -> R.raw.lock
            LockState.UNLOCKED -> R.raw.unlock
            LockState.UNKNOWN -> -1
        }

        // Wording is looked up by remoteEnum.title; a missing key gives empty title, subtitle and
        // loading text.
        return lockedRemote.copy(
            idTesting = remoteEnum.title,
            remoteEnum = remoteEnum,
            animationId = animation,
            iconId = icon,
            title = remotesWording.find { it.remoteKey == remoteEnum.title }?.title.orEmpty(),
            subtitle = remotesWording.find { it.remoteKey == remoteEnum.title }?.subtitle.orEmpty(),
            loadingText = remotesWording.find { it.remoteKey == remoteEnum.title }?.loadingText.orEmpty(),
            isStatusBarActive = if (lockState == LockState.LOCKED) true else false,
            showSubtitle = true,
        )
    }

    private companion object {
        // Position of the central lock flag in the door states
        const val CENTRAL_LOCK_INDEX = 7
    }

    /**
     * Declared after every property, so remotesState and the other fields are set before the
     * observers can touch them.
     */
    init {
        initObserver()
    }
}
