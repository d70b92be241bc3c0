/*
 * Drives an engine-start screen: load() reads the current car's VIN from preferences, fetches the
 * remote engine status, combines it with the locally stored status into a LocalEngineEmulator, and
 * republishes that emulator's running time and start state as LiveData Resources, along with the
 * display settings for the VIN. save() writes the emulator's local status and the shown display
 * settings back, so it only persists real data after load() has produced an emulator and settings.
 * fetchMergedEngineStatus separately merges a fresh remote status with a caller-supplied local
 * status and tags it with a request type. Two CompositeDisposables keep one-shot fetches apart
 * from emulator streams, and both are cleared when the ViewModel is cleared.
 */
package com.pelderio.enginestart.viewmodel

import androidx.lifecycle.LiveData

import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.enginestart.LocalEngineEmulator
import com.pelderio.enginestart.RemoteEngineStatusAction
import com.pelderio.enginestart.model.DisplayInformationSettings
import com.pelderio.enginestart.usecase.LocalEngineStatus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import unnamed.BaseViewModel
import unnamed.CompositeEngineState
import unnamed.DisplayInformationStore as DisplayInformationSettingsUseCase
import unnamed.EngineStartStatusMapper
import unnamed.EngineStatusSynchronizer
import unnamed.EngineStatusUxMerger
import unnamed.ErrorMapper
import unnamed.LocalEngineStatusService
import unnamed.MergedEngineStatus
import androidx.lifecycle.MutableLiveData
import unnamed.PreferencesManager as Preferences
import unnamed.RemoteEngineStatusUseCase
import unnamed.TimeAdapter
import unnamed.TimerData

class EngineStartViewModel constructor(
    private val preferencesManager: Preferences,
    private val timeAdapter: TimeAdapter,
    private val engineStartStateAdapter: EngineStartStatusMapper,
    private val makeLocalEngineEmulatorUseCase: EngineStatusSynchronizer,
    private val localEngineStatusUseCase: LocalEngineStatusService,
    private val remoteEngineStatusUseCase: RemoteEngineStatusUseCase,
    private val localAndRemoteStatusMergeStrategy: EngineStatusUxMerger,
    private val engineStartDisplayInformationSettingsUseCase: DisplayInformationSettingsUseCase,
    private val errorHandlerAdapter: ErrorMapper
) : BaseViewModel() {

    /**
     * Assigned in updateEngineStatus(vin) just before the remote fetch, so reading it before
     * load() has run with a non-empty VIN throws UninitializedPropertyAccessException.
     */
    lateinit var localEngineStatus: LocalEngineStatus
    /**
     * Stays null until the first successful remote fetch, then is replaced on each one;
     * updateEngineStatus() persists nothing while it is null.
     */
    var localEngineEmulator: LocalEngineEmulator? = null

    /**
     * Holds the remote-status fetches, cleared only in onCleared.
     */
    private val fetchDisposables = CompositeDisposable()
    /**
     * Holds the streams of the current emulator only; it is cleared whenever a new emulator is
     * built, so a replaced emulator stops posting.
     */
    private val subscriptions = CompositeDisposable()

    private val _engineStartStateSubjectLiveData = MutableLiveData<Resource<CompositeEngineState>>()
    val engineStartStateSubjectLiveData: LiveData<Resource<CompositeEngineState>>
        get() = _engineStartStateSubjectLiveData

    private val _engineRunningTimeLiveData = MutableLiveData<Resource<TimerData>>()
    val engineRunningTimeLiveData: LiveData<Resource<TimerData>>
        get() = _engineRunningTimeLiveData

    private val _displayInformationSettingsLiveData = MutableLiveData<Resource<DisplayInformationSettings>>()
    val displayInformationSettingsLiveData: LiveData<Resource<DisplayInformationSettings>>
        get() = _displayInformationSettingsLiveData

    /**
     * Unlike the other three outputs, this one is exposed as MutableLiveData.
     */
    val mergedEngineStatusLiveData = MutableLiveData<Resource<MergedEngineStatus>>()

    /**
     * Each step reads the VIN on its own; with no VIN the state LiveData gets an error while the
     * settings fall back to showing everything.
     */
    fun load() {
        fetchState()
        retrieveDisplaySettings()
    }

    fun save() {
        updateEngineStatus()
        updateDisplaySettings()
    }

    private fun fetchState() {
        // A null or empty VIN posts an error Resource and no fetch is started.
        val vin = preferencesManager.getString("com.accenture.renault.CURRENT_CAR_VIN")
        if (!vin.isNullOrEmpty()) {
            updateEngineStatus(vin)
        } else {
            _engineStartStateSubjectLiveData.postValue(Resource.error("Vin is Null"))
        }
    }

    private fun retrieveDisplaySettings() {
        val vin = preferencesManager.getString("com.accenture.renault.CURRENT_CAR_VIN")
        if (!vin.isNullOrEmpty()) {
            // Stored settings for the VIN win; when retrieve returns null the use case's defaults
            // are posted and the function returns from inside run.
            val settings =
                engineStartDisplayInformationSettingsUseCase.retrieve(vin) ?: run {
                    _displayInformationSettingsLiveData.postValue(
                        Resource.success(engineStartDisplayInformationSettingsUseCase.getDefaultInformationSettings()))
                    return
                }
            _displayInformationSettingsLiveData.postValue(Resource.success(settings))
        } else {
            // Without a VIN everything is shown
            _displayInformationSettingsLiveData.postValue(
                Resource.success(
                    DisplayInformationSettings(
                        true,
                        true
                    )
                )
            )
        }
    }

    fun fetchMergedEngineStatus(localEngineStatus: LocalEngineStatus, remoteEngineStatusAction: RemoteEngineStatusAction, requestType: Int) {
        val vin = preferencesManager.getString("com.accenture.renault.CURRENT_CAR_VIN")
        if (!vin.isNullOrEmpty()) {
            // Each remote result is merged with the given local status and action, then stamped
            // with requestType so observers can tell which request it answers; failures are posted
            // as Resource.error with the code produced by errorHandlerAdapter.
            fetchDisposables.add(
                remoteEngineStatusUseCase.fetchRemoteEngineStatus(vin)
                    .map {  code-> localAndRemoteStatusMergeStrategy.merge(localEngineStatus, code, remoteEngineStatusAction) }
                    .map {it.apply { this.requestType = requestType } }
                    .subscribe(
                        { mergedEngineStatusLiveData.postValue(Resource.success(it)) },
                        { mergedEngineStatusLiveData.postValue(Resource.error(it, errorHandlerAdapter.handleError(it).errorCode)) }))
        } else {
            // Same message as fetchState uses, but posted to the merged-status LiveData.
            mergedEngineStatusLiveData.postValue(Resource.error("Vin is Null"))
        }
    }

    private fun updateEngineStatus(vin: String) {
        // Read synchronously before the fetch so the emulator can combine it with the remote
        // result.
        localEngineStatus = localEngineStatusUseCase.retrieveLocalEngineStatus(vin)
        // Work runs on the io scheduler and results arrive on the main thread, so emulator
        // replacement and resubscription happen there.
        fetchDisposables.add(
            remoteEngineStatusUseCase.fetchRemoteEngineStatus(vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ remoteEngineStatus ->
                    localEngineEmulator =
                        makeLocalEngineEmulatorUseCase.makeLocalEngineEmulator(
                            localEngineStatus,
                            remoteEngineStatus
                        )
                    // If makeLocalEngineEmulator yields null, the subscriptions to the previous
                    // emulator stay in place.
                    localEngineEmulator?.run {
                        // Drop the subscriptions to the previous emulator before subscribing to the new one
                        subscriptions.clear()

                        subscribeEngineRunningTime(this)
                        subscribeEngineStartStateSubject(this)
                    }
                }, { _engineStartStateSubjectLiveData.postValue(Resource.error(it, errorHandlerAdapter.handleError(it).errorCode)) }))
    }

    /**
     * Only delegates; nothing is posted here, so any change reaches the UI through the emulator's
     * own streams if those emit.
     */
    fun reloadRemoteEngineStatus(mergedEngineStatus: MergedEngineStatus, localEngineEmulator: LocalEngineEmulator) {
        makeLocalEngineEmulatorUseCase.updateLocalEngineEmulator(localEngineEmulator,mergedEngineStatus)
    }

    /**
     * Each emitted running time goes through timeAdapter.convert with the fixed argument 600000
     * before posting.
     */
    private fun subscribeEngineRunningTime(localEngineEmulator: LocalEngineEmulator) {
        subscriptions.add(
            localEngineEmulator.engineRunningTime
                .map {timeAdapter.convert(it,600000) }
                .subscribe({ runningTime ->
                    _engineRunningTimeLiveData.postValue(runningTime)
                }, {}))
    }

    /**
     * engineStartStateAdapter.get turns each raw state into a Resource, posted to the same
     * LiveData that fetch errors use.
     */
    private fun subscribeEngineStartStateSubject(localEngineEmulator: LocalEngineEmulator) {
        subscriptions.add(
            localEngineEmulator.engineStartStateSubject
                .map { engineStartStateAdapter.get(it) }
                .subscribe({ state ->
                    _engineStartStateSubjectLiveData.postValue(state)
                }, {}))
    }

    /**
     * Saves what the settings LiveData currently holds, falling back to the defaults when it has
     * no value, a non-SUCCESS Resource, or null data; for example, an error Resource writes the
     * defaults rather than nothing. Without a VIN nothing is written.
     */
    fun updateDisplaySettings() {
        val vin = preferencesManager.getString("com.accenture.renault.CURRENT_CAR_VIN")
        if (!vin.isNullOrEmpty()) {
            val settings = displayInformationSettingsLiveData.value ?: run {
                engineStartDisplayInformationSettingsUseCase.update(
                    vin, engineStartDisplayInformationSettingsUseCase.getDefaultInformationSettings())
                return
            }

            if (settings.status != Status.SUCCESS){
                engineStartDisplayInformationSettingsUseCase.update(
                    vin, engineStartDisplayInformationSettingsUseCase.getDefaultInformationSettings())
                return
            }

            val notNullSettings = settings.data ?: run {
                engineStartDisplayInformationSettingsUseCase.update(
                    vin, engineStartDisplayInformationSettingsUseCase.getDefaultInformationSettings())
                return
            }

            engineStartDisplayInformationSettingsUseCase.update(vin, notNullSettings)
        }
    }

    /**
     * Writes the emulator's current local status back under the VIN, doing nothing when either is
     * missing.
     */
    fun updateEngineStatus() {
        val vin = preferencesManager.getString("com.accenture.renault.CURRENT_CAR_VIN")
        if (vin.isNullOrEmpty()) {
            return
        }

        val localEngineEmulator = localEngineEmulator ?: return
        localEngineStatusUseCase.updateLocalEngineStatus(vin, localEngineEmulator.getLocalEngineStatus())
    }

    /**
     * Clearing both containers disposes pending fetches and emulator streams so none post after
     * the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        fetchDisposables.clear()
        subscriptions.clear()
    }
}
