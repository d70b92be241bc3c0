/*
 * This view model sends charge commands to the car and reports their outcome to the UI. Each
 * charge request is turned into JSON and enqueued in WorkManager as unique one-time work, named
 * after its charge mode string. Five per-mode LiveData read that work's WorkInfo, and all of them
 * feed workManageLivedata. A second flow sends EV settings: getEvSettings fetches them,
 * postEvSettings sends a copy with the charge programs switched off, and startPolling follows the
 * returned command id. Progress reaches a LongPollStatusListener and LiveData, and the Rx
 * subscriptions are disposed in onCleared.
 */
package com.accenture.bradeza.features.batterystatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import com.accenture.bradeza.domain.GetEvSettingsUseCase
import com.accenture.bradeza.features.carstatus.model.ChargeSchedulePhase2UiModel
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.LongPollStatusListener
import com.pelderio.carrepo.schedules.ScheduledChargeMode
import com.pelderio.common.features.remoteservices.model.VehicleAckException
import com.pelderio.core.chargemode.ChargeModeEnum
import com.pelderio.core.combineAndCompute
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.ProgramType
import com.pelderio.ev.domain.programs.EVPollingUseCase
import com.pelderio.myrui.error.model.ErrorFeedback
import com.pelderio.network.lp.LPResponse
import com.pelderio.network.lp.Status2
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observables.ConnectableObservable
import renault.glue.kamareon.data.KamereonRepository
import renault.glue.kamareon.domain.charge.models.ChargeInstantOrDelayedPhase2
import renault.glue.kamareon.domain.charge.models.ChargePauseResumeRequest
import unnamed.AnalyticsTracker5
import unnamed.AppDispatchers
import unnamed.BannerMessagesProvider
import unnamed.ChargeNowNoEventTracker
import unnamed.Event2
import unnamed.EvSettingsDomain
import unnamed.FeedbackState
import unnamed.GenericErrorMessageProvider
import unnamed.GetChargeScheduleModeUseCase
import unnamed.GetEvSettingsResult
import unnamed.HandleEvSettingsExceptionUseCase
import unnamed.JsonConverter
import unnamed.LongPollLoginInfoDomain
import unnamed.LongPollWorkRequests
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import unnamed.PollErrorDomainMapper
import unnamed.PollStatusMapper
import unnamed.PostEvSettingsErrorUi
import unnamed.PostEvSettingsUseCase
import unnamed.Preferences2
import unnamed.SaveButtonUI
import unnamed.TrackEvInstantChargePopUpUseCase
import androidx.lifecycle.ViewModel
import androidx.work.WorkManager
import io.reactivex.rxkotlin.addTo
import unnamed.getCoroutineExceptionHandler
import kotlinx.coroutines.launch
import unnamed.toChargeScheduleModeDomain
import unnamed.toResource
import androidx.lifecycle.viewModelScope

class BatteryStatusViewModel(
    val moshiUtils: JsonConverter,
    val kamereonRepository: KamereonRepository,
    val retrieveChargeDelegatedUseCase: GetChargeScheduleModeUseCase,
    val workManager: WorkManager,
    val prefs: Preferences2,
    val chargePauseWorkRequestFactory: LongPollWorkRequests,
    val chargeResumeWorkRequestFactory: LongPollWorkRequests,
    val instantTimeWorkRequestFactory: LongPollWorkRequests,
    val chargeDelayedWorkRequestFactory: LongPollWorkRequests,
    private val getEvSettingUseCase: GetEvSettingsUseCase,
    private val postEvSettingsUseCase: PostEvSettingsUseCase,
    private val getPostEvProgramErrorWordingUseCase: GenericErrorMessageProvider,
    private val evPollingUseCase: EVPollingUseCase,
    private val pollingUiMapper: PollStatusMapper,
    private val pollingDomainMapper: PollErrorDomainMapper,
    private val handleEvSettingsExceptionUseCase: HandleEvSettingsExceptionUseCase,
    private val saveProgramLongPollWordingUseCase: BannerMessagesProvider,
    private val trackInstantChargeEvConfirmUseCase: AnalyticsTracker5,
    private val trackInstantChargeEvCancelUseCase: ChargeNowNoEventTracker,
    private val trackEvInstantChargePopUpUseCase: TrackEvInstantChargePopUpUseCase
) : ViewModel() {

    /**
     * Holds the subscriptions created by startPolling, so that onCleared can end any polling still
     * running.
     */
    private val disposables = CompositeDisposable()

    /**
     * Updated when polling ends, with success or error.
     */
    private val pollingResultLiveData = MutableLiveData<Event2<Resource<String>>>()

    /**
     * Merges the five per-mode charge streams into one, wrapping the peeked content of each source
     * emission in a new Event2. The property is lazy, but init reads it at once, so it is built
     * during construction.
     */
    val workManageLivedata: MediatorLiveData<Event2<Resource<Unit>>> by lazy {
        MediatorLiveData<Event2<Resource<Unit>>>()
    }

    /**
     * True while any work tagged LONG_POLL_REQUEST is in an unfinished WorkManager state
     * (enqueued, running or blocked). For example, one succeeded and one running entry give true,
     * while an empty list gives false.
     */
    private val isOperationUnderwayLiveData: LiveData<Boolean> by lazy {
        workManager.getWorkInfosByTagLiveData("LONG_POLL_REQUEST").map { workInfos ->
            workInfos.any { !it.state.isFinished }
        }
    }

    /**
     * Stays at -1 until refreshFragmentIndexLiveData first sets an index.
     */
    private val fragmentIndexLiveData = MutableLiveData(-1)

    /*
     * Method allowing to refresh fragmentIndexLiveData
     */
    fun refreshFragmentIndexLiveData(index: Int) {
        this.fragmentIndexLiveData.value = index
    }

    /**
     * Pairs the in-progress flag with the current fragment index, so the save button state tracks
     * both running work and the visible page.
     */
    val saveBtnStateLiveData = isOperationUnderwayLiveData.combineAndCompute(
        fragmentIndexLiveData
    ) { isOperationUnderway, fragmentIndex ->
        SaveButtonUI(isOperationUnderway, fragmentIndex)
    }

    /**
     * Exposed as read-only LiveData, but chargePlannerModeConnectable writes to it by casting it
     * to MutableLiveData.
     */
    val chargeModeLiveData: LiveData<Event2<Resource<ScheduledChargeMode>>> =
        MutableLiveData()

    /**
     * Watches the unique work named after the always-charge mode. On each new WorkInfo list,
     * switchMap swaps in the LiveData built by toUIModel. So a result for another car or mode
     * produces an empty LiveData and no emission.
     */
    val instantChargeLiveData: LiveData<Event2<Resource<Unit>>> by lazy {
        workManager.getWorkInfosForUniqueWorkLiveData(ChargeModeEnum.CHARGE_MODE_ALWAYS.mode)
            .switchMap { list ->
                list.toUIModel(prefs, ChargeModeEnum.CHARGE_MODE_ALWAYS.mode)
            }
    }

    val delayedChargeLiveData: LiveData<Event2<Resource<Unit>>> by lazy {
        workManager.getWorkInfosForUniqueWorkLiveData(ChargeModeEnum.CHARGE_MODE_DELAYED.mode)
            .switchMap { list ->
                list.toUIModel(prefs, ChargeModeEnum.CHARGE_MODE_DELAYED.mode)
            }
    }

    val chargeScheduleLiveData: LiveData<Event2<Resource<Unit>>> by lazy {
        workManager.getWorkInfosForUniqueWorkLiveData(ChargeModeEnum.CHARGE_MODE_SCHEDULED.mode)
            .switchMap { list ->
                list.toUIModel(prefs, ChargeModeEnum.CHARGE_MODE_SCHEDULED.mode)
            }
    }

    /**
     * The pause and resume streams match the names sendChargePauseResume enqueues with only when
     * the request's mode equals one of those two strings.
     */
    val pauseChargeLiveData: LiveData<Event2<Resource<Unit>>> by lazy {
        workManager.getWorkInfosForUniqueWorkLiveData(ChargeModeEnum.CHARGE_MODE_PAUSE.mode).switchMap { list ->
            list.toUIModel(prefs, ChargeModeEnum.CHARGE_MODE_PAUSE.mode)
        }
    }

    val resumeChargeLiveData: LiveData<Event2<Resource<Unit>>> by lazy {
        workManager.getWorkInfosForUniqueWorkLiveData(ChargeModeEnum.CHARGE_MODE_RESUME.mode).switchMap { list ->
            list.toUIModel(prefs, ChargeModeEnum.CHARGE_MODE_RESUME.mode)
        }
    }

    /**
     * Serializes the request as ChargePauseResumeRequest and chooses the factory by an exact
     * string match on the pause mode. Every other mode string, not just resume, goes to the resume
     * factory. The work is enqueued under the request's own mode as its unique name.
     */
    fun sendChargePauseResume(chargePauseResumeRequest: ChargePauseResumeRequest) {
        // renError holds the JSON body that is passed to the work request factory.
        val renError = moshiUtils.toJson(
            chargePauseResumeRequest,
            ChargePauseResumeRequest::class.java
        )
        val request = if (chargePauseResumeRequest.mode == ChargeModeEnum.CHARGE_MODE_PAUSE.mode) {
            chargePauseWorkRequestFactory.makeOneTimeWorkRequest(
                chargePauseResumeRequest.vin,
                renError
            )
        } else {
            chargeResumeWorkRequestFactory.makeOneTimeWorkRequest(
                chargePauseResumeRequest.vin,
                renError
            )
        }

        enqueueWork(oneTimeWorkRequest = request, mode = chargePauseResumeRequest.mode)
    }

    /**
     * Converts the UI model to its domain form and serializes it as ChargeInstantOrDelayedPhase2
     * for the instant factory. The unique work name is the model's mode, so instantChargeLiveData
     * sees the result only when that mode equals the always-charge mode string.
     */
    fun postCharge(chargeSchedulePhase2UiModel: ChargeSchedulePhase2UiModel) {

        val renError = moshiUtils.toJson(
            chargeSchedulePhase2UiModel.toChargeScheduleModeDomain(),
            ChargeInstantOrDelayedPhase2::class.java
        )
        val request = instantTimeWorkRequestFactory.makeOneTimeWorkRequest(
            chargeSchedulePhase2UiModel.vin,
            renError
        )

        enqueueWork(oneTimeWorkRequest = request, mode = chargeSchedulePhase2UiModel.mode)
    }

    /**
     * Same steps as postCharge, but uses the delayed factory. The result reaches
     * delayedChargeLiveData only when the model's mode equals the delayed mode string.
     */
    fun postChargeDelayed(chargeSchedulePhase2UiModel: ChargeSchedulePhase2UiModel) {

        val renError = moshiUtils.toJson(
            chargeSchedulePhase2UiModel.toChargeScheduleModeDomain(),
            ChargeInstantOrDelayedPhase2::class.java
        )
        val request = chargeDelayedWorkRequestFactory.makeOneTimeWorkRequest(
            chargeSchedulePhase2UiModel.vin,
            renError
        )

        enqueueWork(oneTimeWorkRequest = request, mode = chargeSchedulePhase2UiModel.mode)
    }

    /**
     * With REPLACE, enqueueing under a mode name that already has unfinished work cancels that
     * work and runs the new request instead. Two quick sends in the same mode therefore leave only
     * the later one.
     */
    fun enqueueWork(oneTimeWorkRequest: OneTimeWorkRequest, mode: String) {
        workManager.enqueueUniqueWork(
            mode,
            ExistingWorkPolicy.REPLACE,
            oneTimeWorkRequest
        )
    }

    /*
     * Result or error of get ev settings usecase
     */
    private val exceptionLiveData = MutableLiveData<Event2<GetEvSettingsResult>>()

    /*
     * Error of post ev settings usecase
     */
    private val postEvSettingsErrorLiveData = MutableLiveData<Event2<PostEvSettingsErrorUi>>()

    /**
     * Read-only view of exceptionLiveData, which getEvSettings and catchException both write.
     */
    val getEvSettingsResult: LiveData<Event2<GetEvSettingsResult>> get() = exceptionLiveData

    /**
     * Read-only view of the errors posted when postEvSettings fails.
     */
    val postEvSettingsResult: LiveData<Event2<PostEvSettingsErrorUi>> get() = postEvSettingsErrorLiveData

    /** Reads the stored charge planner mode into chargeModeLiveData on each refresh. */
    val chargePlannerModeConnectable: ConnectableObservable<ScheduledChargeMode>
        get() = Observable.fromCallable { ScheduledChargeMode.fromString(retrieveChargeDelegatedUseCase.execute()) }
            .doOnNext { (chargeModeLiveData as MutableLiveData).postValue(Event2(Resource.success(it))) }
            .publish()

    /**
     * Registering the sources here creates every lazy per-mode LiveData at construction. As with
     * any MediatorLiveData, sources only deliver while workManageLivedata has an active observer.
     * postValue allows posting from any thread, and several posts made before the main thread runs
     * collapse into the last value.
     */
    init {
        // Forwards the result of every charge work to workManageLivedata
        with(workManageLivedata) {
            addSource(instantChargeLiveData) {
                postValue((Event2(it.peekContent())))
            }
            addSource(delayedChargeLiveData) {
                postValue((Event2(it.peekContent())))
            }
            addSource(chargeScheduleLiveData) {
                postValue((Event2(it.peekContent())))
            }
            addSource(pauseChargeLiveData) {
                postValue((Event2(it.peekContent())))
            }
            addSource(resumeChargeLiveData) {
                postValue((Event2(it.peekContent())))
            }
        }
    }

    /**
     * Polls the status of the command and notifies [longPollStatusListener] of its progress.
     */
    fun startPolling(commandId: String, longPollStatusListener: LongPollStatusListener) {
        // The wording is fetched once, before subscribing, so the success and error paths below
        // use the same set of messages.
        val longPollMessages = saveProgramLongPollWordingUseCase.execute()
        // Each status emitted by the polling use case is handled in map. A value that is neither
        // Pending nor Completed ends the stream through an exception.
        evPollingUseCase
            .execute(commandId)
            .map { responseLoginInfo ->
                when (responseLoginInfo.status) {
                    // Pending only notifies the listener, and the stream keeps running.
                    Status2.Pending -> {
                        longPollStatusListener.onPending()
                    }
                    // Completed reports success to the listener and posts the instant-charge
                    // success wording, whatever command is being polled.
                    Status2.Completed -> {
                        longPollStatusListener.onCompleted()
                        pollingResultLiveData.postValue(
                            Event2(
                                Resource.success(longPollMessages.successMessageInstantCharge)
                            )
                        )
                    }
                    else -> {
                        // Throwing inside map turns into an Rx onError, which reaches the error
                        // callback of subscribe below. The ErrorFeedback is built from the failed
                        // status.
                        throw VehicleAckException(
                            "Error while trying to get the vehicle acknowledgement",
                            getErrorFeedback(responseLoginInfo)
                        )
                    }
                }
            }
            .doOnSubscribe {
                // Fires as soon as the subscription starts, before any status arrives. The
                // listener can therefore receive onPending again when the first Pending status
                // comes in.
                longPollStatusListener.onPending()
            }
            .subscribe(
                {
                },
                {
                    // Both a thrown VehicleAckException and a failure of the polling stream itself
                    // end up here. The listener gets onRejected, and the LiveData gets the
                    // wording's errorMessage.
                    longPollStatusListener.onRejected()
                    pollingResultLiveData.postValue(
                        Event2(
                            Resource.error(longPollMessages.errorMessage)
                        )
                    )
                }
            )
            .addTo(disposables)
    }

    /**
     * @return the ErrorFeedback of a failed long poll status, or a generic one.
     */
    fun getErrorFeedback(responseLoginInfo: LPResponse<List<LongPollLoginInfoDomain>>): ErrorFeedback {
        // The status goes through the domain mapper and then the UI mapper. Only a
        // FeedbackState.Failed with a non-null errorFeedback yields specific feedback; a Failed
        // with null feedback, or any other state, yields the generic one.
        val errorDomainModel = pollingDomainMapper.toDomain(responseLoginInfo.status)
        val errorUiModel = pollingUiMapper.toUi(errorDomainModel)
        return when (errorUiModel) {
            is FeedbackState.Failed -> {
                val errorFeedback = errorUiModel.errorFeedback
                if (errorFeedback != null) errorFeedback else ErrorFeedback.ErrorFeedbackFactory.generic()
            }
            else -> {
                ErrorFeedback.ErrorFeedbackFactory.generic()
            }
        }
    }

    /*
     * Method allowing to call post ev settings usecase
     * then start polling on the returned command id.
     * longPollStatusListener Update UI according to longPollStatus
     */
    fun postEvSettings(
        evSettingsDomain: EvSettingsDomain,
        vin: String,
        longPollStatusListener: LongPollStatusListener
    ) {
        // Runs on the IO dispatcher, suspending until the use case returns a command id, and then
        // starts polling on it. Any Exception thrown by the use case or while starting the polling
        // rejects the listener and posts the generic error wording.
        viewModelScope.launch(AppDispatchers.IO) {
            try {
                val commandId = postEvSettingsUseCase.invoke(
                    vin,
                    evSettingsDomain
                ).commandId
                startPolling(commandId, longPollStatusListener)
            } catch (e: Exception) {
                longPollStatusListener.onRejected()
                postEvSettingsErrorLiveData.postValue(
                    Event2(
                        PostEvSettingsErrorUi.Error(
                            getPostEvProgramErrorWordingUseCase.execute()
                        )
                    )
                )
            }
        }
    }

    /*
     * Method allowing to disable the activation status of charge programs
     * * evSettingsDomain Object to disable programs status on
     * @return Object with charge programs activation status disabled
     */
    fun disableProgramActivationStatus(
        evSettingsDomain: EvSettingsDomain
    ): EvSettingsDomain =
        evSettingsDomain.copy(
            programs = evSettingsDomain.programs.map {
                // Only CHARGE and CHARGE_AND_PRECONDITIONING programs get their activation status
                // set to false. For example, an active CHARGE program and an active program of
                // another type become an inactive CHARGE program and an unchanged other program.
                // The input is left as it was, because copies are returned.
                if (it.programProgramType == ProgramType.CHARGE || it.programProgramType == ProgramType.CHARGE_AND_PRECONDITIONING) {
                    it.copy(
                        programActivationStatus = false
                    )
                } else {
                    it
                }
            }.toMutableList()
        )

    /**
     * Call the getEvSettings use case, then post the settings with charge programs disabled.
     * @param vin Vin of vehicle
     */
    fun getEvSettings(vin: String, longPollStatusListener: LongPollStatusListener) {
        // Uncaught exceptions in this coroutine go to catchException. On Success, postEvSettings
        // launches its own coroutine and handles its own errors. The listener is moved to pending
        // before the fetch starts.
        viewModelScope.launch(AppDispatchers.IO + getCoroutineExceptionHandler(::catchException)) {
            longPollStatusListener.onPending()
            when (val getEvSettingsResult = getEvSettingUseCase.invoke(vin)) {
                is GetEvSettingsResult.Success -> {
                    val postEvSettingsDomain: EvSettingsDomain =
                        disableProgramActivationStatus(getEvSettingsResult.evSettingsDomain)
                    postEvSettings(
                        evSettingsDomain = postEvSettingsDomain,
                        vin = vin,
                        longPollStatusListener = longPollStatusListener
                    )
                }
                is GetEvSettingsResult.Failure -> {
                    // The failure result is posted as-is for the UI to read, and only then is the
                    // listener rejected.
                    exceptionLiveData.postValue(Event2(getEvSettingsResult))
                    longPollStatusListener.onRejected()
                }
            }
        }
    }

    /**
     * Launched on viewModelScope's main dispatcher, which is why it can assign value directly
     * instead of posting. The thrown exception is not inspected; the use case supplies the result.
     */
    fun catchException(exception: Throwable) {
        viewModelScope.launch {
            exceptionLiveData.value = Event2(handleEvSettingsExceptionUseCase.execute())
        }
    }

    /**
     * The three tracking methods each forward to their analytics use case, with no other logic.
     */
    fun trackInstantChargeEvConfirm() {
        trackInstantChargeEvConfirmUseCase.execute()
    }

    fun trackInstantChargeEvCancel() {
        trackInstantChargeEvCancelUseCase.execute()
    }

    fun trackEvInstantChargePopUp() {
        trackEvInstantChargePopUpUseCase.execute()
    }

    /**
     * Disposing stops any polling still subscribed. The coroutines in viewModelScope are cancelled
     * by the ViewModel itself.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    companion object {
        /**
         * Reads the output data of the first WorkInfo only. It returns a LiveData pre-filled with
         * the converted result only when the stored current VIN is non-null and equals
         * last_charge_vin, and last_charge_mode_type equals mode. For example, a current VIN of A
         * with output VIN A and a matching mode emits once, while output VIN B gives an empty
         * LiveData. WorkManager gives unfinished work empty output data, so such work emits
         * nothing here.
         */
        fun List<WorkInfo>.toUIModel(
            prefs: Preferences2,
            mode: String
        ): MutableLiveData<Event2<Resource<Unit>>> {

            val lastChargeVin = firstOrNull()?.outputData?.getString("last_charge_vin")
            val lastChargeMode =
                firstOrNull()?.outputData?.getString("last_charge_mode_type")
            val currentVin = prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")

            // An empty list makes lastChargeVin null, and a non-null currentVin can never equal
            // null. So this branch is taken only when the list has an element, and first() below
            // cannot throw.
            return if (currentVin != null && currentVin == lastChargeVin && lastChargeMode == mode) {
                MutableLiveData<Event2<Resource<Unit>>>(Event2(first().toResource<Unit>()))
            } else {
                MutableLiveData<Event2<Resource<Unit>>>()
            }
        }
    }
}
