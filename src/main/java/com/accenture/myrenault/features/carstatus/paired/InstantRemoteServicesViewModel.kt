/*
 * Turns remote service requests (lock, unlock, horn, lights, engine start/stop) into remote orders
 * and reports their progress through LiveData. Request events from the event bus are re-posted to
 * instantLockUnlockEvent or remoteServicesRequestEvent, and the two public launch methods take
 * those same event types. Each run sends the order, takes the transaction id from the reply and
 * polls for the vehicle's acknowledgement. It then posts loading, success or error to the LiveData
 * that matches the service type. Every subscription is kept in one CompositeDisposable, which
 * onCleared disposes.
 */
package com.accenture.myrenault.features.carstatus.paired

import com.accenture.myrenault.features.carstatus.ivi.model.RemoteAction
import com.accenture.bradeza.features.carstatus.paired.domain.usecase.PollingUseCase
import com.pelderio.common.features.remoteservices.model.EmptyTransactionIdException
import com.pelderio.common.features.remoteservices.model.VehicleAckException
import com.pelderio.core.facade.Resource
import com.pelderio.myrui.error.model.ErrorFeedback
import com.pelderio.network.lp.LPResponse
import com.pelderio.network.lp.Status2 as LastResponseStatus
import io.reactivex.disposables.CompositeDisposable
import renault.glue.kamareon.data.RemoteServiceType
import renault.glue.kamareon.data.models.Kamereon2Resource
import unnamed.BaseViewModel
import unnamed.ClearLockStatusUseCase
import unnamed.RxBus as EventBus
import unnamed.GetRemoteOrderSuccessWording
import unnamed.LongPollLoginInfoDomain as LoginInfo
import unnamed.PollErrorDomainMapper as PollingDomainMapper
import unnamed.PollStatusMapper as PollingUiMapper
import unnamed.FeedbackState as PollingUiState
import unnamed.RemoteLockUnlockRequestEvent
import unnamed.RemoteLockUnlockStatus
import unnamed.RemoteServicesRequestEvent
import renault.glue.kamareon.domain.remoteservices.RemoteServicesUseCase
import io.reactivex.rxkotlin.addTo
import io.reactivex.android.schedulers.AndroidSchedulers as eh
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import io.reactivex.observers.DisposableObserver

class InstantRemoteServicesViewModel(
    private val remoteServicesUseCase: RemoteServicesUseCase,
    private val clearLockStatusUseCase: ClearLockStatusUseCase,
    private val getRemoteOrderSuccessWording: GetRemoteOrderSuccessWording,
    private val pollingUseCase: PollingUseCase,
    private val pollingDomainMapper: PollingDomainMapper,
    private val pollingUiMapper: PollingUiMapper
) : BaseViewModel() {

    /**
     * Bus events are re-posted here for observers. postValue allows the value to be set from any
     * thread.
     */
    val instantLockUnlockEvent by lazy { MutableLiveData<RemoteLockUnlockRequestEvent>() }
    val remoteServicesRequestEvent by lazy { MutableLiveData<RemoteServicesRequestEvent>() }
    /**
     * Lock/unlock progress goes here. The horn and light types share instantHornLightStatus, and
     * both engine types share instantStartStopEngineStatus.
     */
    val instantLockUnlockStatus by lazy { MutableLiveData<Resource<RemoteLockUnlockStatus>>() }
    val instantHornLightStatus by lazy { MutableLiveData<Resource<String>>() }
    val instantStartStopEngineStatus by lazy { MutableLiveData<Resource<String>>() }

    private val disposables = CompositeDisposable()

    companion object {}

    init {
        // Each lock/unlock request event is posted to its LiveData and then its callback is
        // invoked, on the main thread.
        disposables.add(
            EventBus.listen<RemoteLockUnlockRequestEvent>(RemoteLockUnlockRequestEvent ::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(eh.mainThread())
                .subscribeWith(object : DisposableObserver<RemoteLockUnlockRequestEvent>() {
                    override fun onComplete() {
                    }

                    override fun onNext(result: RemoteLockUnlockRequestEvent) {
                        instantLockUnlockEvent.postValue(result)
                        result.callback()
                    }

                    override fun onError(e: Throwable) {
                    }
                }))

        // Same pattern for the other remote services: post the event, then call its finishActivity
        // hook.
        disposables.add(
            EventBus.listen<RemoteServicesRequestEvent>(RemoteServicesRequestEvent ::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(eh.mainThread())
                .subscribeWith(object : DisposableObserver<RemoteServicesRequestEvent>() {
                    override fun onComplete() {
                    }

                    override fun onNext(result: RemoteServicesRequestEvent) {
                        remoteServicesRequestEvent.postValue(result)
                        result.finishActivity()
                    }

                    override fun onError(e: Throwable) {
                    }
                }))
    }

    /**
     * Maps a request code to a service type. Any code not listed gives null, and both launch
     * methods then do nothing at all.
     */
    private fun buildFromRequest(requestCode: Int): RemoteServiceType? {
        return when (requestCode) {
            1317 -> RemoteServiceType.UNLOCK
            1316 -> RemoteServiceType.LOCK
            1318 -> RemoteServiceType.HORNONLY
            1319 -> RemoteServiceType.LIGHTONLY
            1320 -> RemoteServiceType.HORNLIGHT
            1321 -> RemoteServiceType.ENGINE_START
            1328 -> RemoteServiceType.ENGINE_STOP
            else -> null
        }
    }

    /**
     * Runs the poll status through the domain mapper and then the UI mapper. Only a Failed UI
     * state supplies its own feedback; every other state falls back to ErrorFeedback.generic().
     */
    private fun getErrorFeedback(responseLoginInfo: LPResponse<List<LoginInfo>>): ErrorFeedback {
        val uiState = pollingDomainMapper.toDomain(responseLoginInfo.status)
            .let { pollingUiMapper.toUi(it) }

        return (uiState as? PollingUiState.Failed)?.let { errorState ->
            errorState.errorFeedback
        } ?: ErrorFeedback.generic()
    }

    /**
     * This and the other handle*State helpers post only for horn/light and engine types. LOCK and
     * UNLOCK fall to the else branch and post nothing.
     */
    private fun handleEmptyState(requestType: RemoteServiceType) {
        when (requestType) {
            RemoteServiceType.HORNONLY, RemoteServiceType.LIGHTONLY, RemoteServiceType.HORNLIGHT ->
                instantHornLightStatus.postValue(Resource.error("VIN is empty"))
            RemoteServiceType.ENGINE_START, RemoteServiceType.ENGINE_STOP ->
                instantStartStopEngineStatus.postValue(Resource.error("VIN is empty"))
            else -> {}
        }
    }

    private fun handleErrorState(requestType: RemoteServiceType, throwable: Throwable) {
        when (requestType) {
            RemoteServiceType.HORNONLY, RemoteServiceType.LIGHTONLY, RemoteServiceType.HORNLIGHT ->
                instantHornLightStatus.postValue(Resource.error(throwable))
            RemoteServiceType.ENGINE_START, RemoteServiceType.ENGINE_STOP ->
                instantStartStopEngineStatus.postValue(Resource.error(throwable))
            else -> {}
        }
    }

    private fun handleLoadingState(requestType: RemoteServiceType) {
        when (requestType) {
            RemoteServiceType.HORNONLY, RemoteServiceType.LIGHTONLY, RemoteServiceType.HORNLIGHT ->
                instantHornLightStatus.postValue(Resource.loading())
            RemoteServiceType.ENGINE_START, RemoteServiceType.ENGINE_STOP ->
                instantStartStopEngineStatus.postValue(Resource.loading())
            else -> {}
        }
    }

    /**
     * Clears the stored lock status for the VIN, then posts an UPDATE status built from the event.
     * A null locked flag is reported as false.
     */
    private fun handleLockUnlockCompleted(event: RemoteLockUnlockRequestEvent) {
        clearLockStatusUseCase.execute(event.vin)
        instantLockUnlockStatus.postValue(
            Resource.success(
                RemoteLockUnlockStatus(
                    vin = event.vin,
                    locked = event.locked ?: false,
                    action = RemoteAction.UPDATE,
                    lastUpdateTime = event.dateFormat
                )
            )
        )
    }

    /**
     * The success value carries the wording returned for the request type, not anything taken from
     * the poll response.
     */
    private fun handleSuccessState(requestType: RemoteServiceType) {
        val successWording = getRemoteOrderSuccessWording.execute(requestType)
        val successState = Resource.success(successWording)

        when (requestType) {
            RemoteServiceType.HORNONLY, RemoteServiceType.LIGHTONLY, RemoteServiceType.HORNLIGHT ->
                instantHornLightStatus.postValue(successState)
            RemoteServiceType.ENGINE_START, RemoteServiceType.ENGINE_STOP ->
                instantStartStopEngineStatus.postValue(successState)
            else -> {}
        }
    }

    /**
     * A reply with no data or no id throws. Inside flatMap that throw becomes an error on the
     * chain and reaches the error handler as EmptyTransactionIdException.
     */
    fun extractTransactionId(resource: Kamereon2Resource<*>): String = resource.data?.id
        ?: throw EmptyTransactionIdException("Could not retrieve transaction Id")

    /**
     * Handles horn, light and engine orders. With an empty VIN the error is posted without sending
     * any request. Otherwise the chain sends the order and polls with its transaction id; only a
     * Completed status counts as success. Any other status throws VehicleAckException with the
     * mapped feedback, so the subscribe error branch posts it. Example: code 1320 maps to
     * HORNLIGHT, so loading and then either the success wording or the error go to
     * instantHornLightStatus.
     */
    fun handleRemoteOrderEvent(event: RemoteServicesRequestEvent) {

        buildFromRequest(event.requestCode)?.let { requestType ->
            if (event.vin.isEmpty()) {
                handleEmptyState(requestType)
            } else {
                remoteServicesUseCase.execute(event.vin, requestType).flatMap { remoteOrderResponse ->
                    pollingUseCase.execute(extractTransactionId(remoteOrderResponse))
                }.map { response: LPResponse<List<LoginInfo>> ->
                    if (response.status == LastResponseStatus.Completed) {
                        handleSuccessState(requestType)
                    } else {
                        throw VehicleAckException(
                            message = "Error while trying to get the vehicle acknowledgement",
                            errorFeedback = getErrorFeedback(response)
                        )
                    }
                }.doOnSubscribe {
                    // Runs on subscription, before the order is sent, so loading is always posted
                    // ahead of the outcome.
                    handleLoadingState(requestType)
                }.subscribe({}, { throwable ->
                    handleErrorState(requestType, throwable)
                }).addTo(disposables)
            }
        }
    }

    /**
     * Lock/unlock variant with the same order, poll and Completed check. Every state goes to
     * instantLockUnlockStatus, and on success handleLockUnlockCompleted also clears the stored
     * lock status. The return inside let exits the whole method when the VIN is empty.
     */
    fun launchLockUnlockRemoteOrder(event: RemoteLockUnlockRequestEvent) {

        buildFromRequest(event.requestCode)?.let { requestType ->

            if (event.vin.isEmpty()) {
                instantLockUnlockStatus.postValue(Resource.error("VIN is empty"))
                return
            }

            // The returned chain is cold, so nothing is sent until subscribe is called at the end
            // of this block.
            val remoteServicesPair = remoteServicesUseCase.execute(event.vin, requestType)
            remoteServicesPair.doOnSubscribe {
                instantLockUnlockStatus.postValue(Resource.loading())
            }.flatMap { remoteOrderResponse ->
                pollingUseCase.execute(extractTransactionId(remoteOrderResponse))
            }.map { response: LPResponse<List<LoginInfo>> ->
                if (response.status == LastResponseStatus.Completed) {
                    handleLockUnlockCompleted(event)
                } else {
                    throw VehicleAckException(
                        message = "Error while trying to get the vehicle acknowledgement",
                        errorFeedback = getErrorFeedback(response)
                    )
                }
            }.subscribe({}, { error ->
                instantLockUnlockStatus.postValue(Resource.error(error))
            }).addTo(disposables)
        }
    }


    /**
     * Disposing cancels any in-flight order and poll chains along with both bus listeners.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
