/*
 * Runs a PIN-code set-up flow and a remote order flow against the repository and the long-polling
 * service, and publishes each result through LiveData. initPincode and sendRemoteOrder post a
 * request, take the transaction id from its response and pass it to startPolling together with a
 * handler that turns a list of SrpLoginInfo into a Status2. checkInitPinCodeDone polls an id it
 * already has. sendRemoteOrder chains three steps: salt and B retrieval, the order post, and
 * acknowledgement polling. Every subscription goes into one CompositeDisposable, which onCleared
 * clears, and the injected fields must be set before any action runs.
 */
package com.pelderio.bradeza.pairing.initpin

import com.pelderio.common.features.remoteservices.model.EmptyPinCodeException
import com.pelderio.common.features.remoteservices.model.EmptyTransactionIdException
import com.pelderio.common.features.remoteservices.model.NoSaltOrBInfoException
import com.pelderio.common.features.remoteservices.model.VehicleAckException
import com.pelderio.core.facade.Resource
import com.pelderio.core.remoteconfig.usecases.model.LongPollDomain
import com.pelderio.myrui.error.model.ErrorFeedback
import com.pelderio.network.lp.LPResponse
import com.pelderio.network.lp.Status2
import com.pelderio.network.lp.facades.PollingService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import renault.glue.kamareon.data.KamereonRepository
import renault.glue.kamareon.data.RemoteServiceType
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.srp.SrpLoginInfo
import renault.glue.kamareon.data.srp.SrpService
import unnamed.BaseViewModel
import unnamed.ErrorMapper as DomainErrorAdapter
import unnamed.FeedbackState
import unnamed.PollErrorDomainMapper
import unnamed.PollStatusMapper
import unnamed.Preferences2
import unnamed.RemoteConfig
import unnamed.LiveDataResourceObserver as ResourceObserver
import unnamed.ResourceObserver2
import io.reactivex.android.schedulers.AndroidSchedulers as ag
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData

class RemoteServicesViewModel : BaseViewModel() {

    @Inject
    lateinit var kamereonRepository: KamereonRepository

    @Inject
    lateinit var srpService: SrpService

    @Inject
    lateinit var prefs: Preferences2

    @Inject
    lateinit var pollingService: PollingService

    @Inject
    lateinit var pollingUiMapper: PollStatusMapper

    @Inject
    lateinit var pollingDomainMapper: PollErrorDomainMapper

    @Inject
    lateinit var remoteConfigRepository: RemoteConfig

    @Inject
    lateinit var errorHandlerAdapter: DomainErrorAdapter


    /**
     * Collects every observer subscribed by the actions so that onCleared can dispose chains still
     * in flight.
     */
    private val compositeDisposable = CompositeDisposable()

    val initPinCodeResult = MutableLiveData<Resource<FeedbackState>>()
    val initPinCodeDoneResult = MutableLiveData<Resource<FeedbackState>>()
    /**
     * Overwritten by startPolling on every poll start, so it holds the id of the most recent
     * polling rather than the first one.
     */
    val pinCodeTransactionId = MutableLiveData<String>()
    var pinCodeLiveData = MutableLiveData<String>()
    val remoteOrderStatus = MutableLiveData<Resource<RemoteOrderStep>>()


    /**
     * The repository call and polling run on the io scheduler, and results reach initPinCodeResult
     * on the main thread through ResourceObserver.
     */
    fun initPincode(pinCode: String, currentVin: String, personId: String) {

        val initPinCodeObservable = sendInitPinCode(pinCode, currentVin, personId)
                .subscribeOn(Schedulers.io())
                .observeOn(ag.mainThread())

        val observer = ResourceObserver(initPinCodeResult)
        initPinCodeObservable.subscribe(observer)
        compositeDisposable.add(observer)
    }

    /**
     * Only polls for an existing transaction id and sends no new request, so the id must come from
     * an earlier initiation.
     */
    fun checkInitPinCodeDone(transactionId: String) {

        val checkInitPinCodeObservable = sendCheckInitPinCodeDone(transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(ag.mainThread())

        val observer = ResourceObserver(initPinCodeDoneResult)
        checkInitPinCodeObservable.subscribe(observer)
        compositeDisposable.add(observer)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every registered observer but leaves the container usable.
        compositeDisposable.clear()
    }

    /**
     * extractTransactionId throws inside flatMap, so a response with no id ends the chain with an
     * error instead of crashing the caller; each polled response is mapped through the domain
     * mapper and then the UI mapper.
     */
    private fun sendInitPinCode(pinCode: String, currentVin: String, personId: String): Observable<FeedbackState> =
            kamereonRepository.postSrpInitiates(pincode = pinCode, vin = currentVin, personId = personId)
                    .flatMap { postInitiateResponse ->
                        startPolling(extractTransactionId(postInitiateResponse), ::handleInitPinCode)
                    }
                    .map { pollingUiMapper.toUi(pollingDomainMapper.toDomain(it.status)) }


    private fun sendCheckInitPinCodeDone(transactionId: String): Observable<FeedbackState> =
            startPolling(transactionId, ::handleInitPinCodeDonePolling)
                    .map { pollingUiMapper.toUi(pollingDomainMapper.toDomain(it.status)) }


    /**
     * A null or empty pinCode is reported at once with value, not postValue, so this call is
     * expected on the main thread.
     */
    fun sendRemoteOrder(currentVin: String, personId: String, requestType: RemoteServiceType, pinCode: String?) {

        if (pinCode.isNullOrEmpty()) {
            remoteOrderStatus.value = Resource.error(EmptyPinCodeException("Could not retrieve pin code, it has not been set in the viewModel"))
            return
        }

        val sendRemoteOrderObservable = kamereonRepository.postSrpSets(vin = currentVin, personId = personId)
                .flatMap { postSetResponse ->
                    return@flatMap startPolling(extractTransactionId(postSetResponse), ::handleSaltAndBPolling
                    )
                }
                .filter { it.status != Status2.Pending }
                .flatMap { pollResponse ->
                    pollResponse.toString()
                    // Pending responses were filtered out above, so only a final salt and B result
                    // arrives here. extractSaltAndB throws NoSaltOrBInfoException when the poll
                    // ended Rejected or carried no usable pair.
                    val saltAndBStrings = extractSaltAndB(pollResponse)
                    // postValue is used because this step runs off the main thread.
                    remoteOrderStatus.postValue(Resource.success(RemoteOrderStep.VEHICLE_AWAKENING_DONE))

                    // The salt goes first and B second, matching the Pair order built by
                    // extractSaltAndB.
                    kamereonRepository.postRemoteServiceOrder(
                            saltAndBStrings.first, saltAndBStrings.second, currentVin, personId, pinCode, requestType
                    )
                }
                .flatMap { postRemoteServiceResponse ->
                    remoteOrderStatus.postValue(Resource.success(RemoteOrderStep.SEND_ORDER_DONE))

                    startPolling(extractTransactionId(postRemoteServiceResponse),
                            ::handleRemoteAcknowledgementPolling
                    )
                }
                .filter { it.status != Status2.Pending }
                .map { pollResponse ->
                    if (pollResponse.status == Status2.Completed)
                        // Any non-pending status other than Completed throws VehicleAckException,
                        // carrying the Failed feedback or a generic one when the mapper gives no
                        // Failed state.
                        RemoteOrderStep.VEHICLE_ACK_DONE
                    else
                        throw VehicleAckException(
                                "Error while trying to get the vehicle acknowledgement",
                                pollingUiMapper.toUi(pollingDomainMapper.toDomain(pollResponse.status))
                                        .let {
                                            (it as? FeedbackState.Failed)?.errorFeedback ?: ErrorFeedback.generic()
                                        }
                        )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(ag.mainThread())


        // ResourceObserver2 also receives errorHandlerAdapter, which the other actions do not
        // pass.
        val observer = ResourceObserver2(remoteOrderStatus, errorHandlerAdapter)
        sendRemoteOrderObservable.subscribe(observer)
        compositeDisposable.add(observer)
    }

    /**
     * Entries are checked in list order, and the first deciding entry wins. A PIN_CODE_ACK entry
     * with KO gives Rejected with the srpResponse error fields. A COMMAND_RESPONSE entry with
     * COMPLETED gives Completed, and one in rejectedStatuses gives Rejected with the
     * commandResponse fields. For example, with [COMMAND_RESPONSE PENDING, PIN_CODE_ACK KO], the
     * first entry sets nothing and the second returns Rejected. Returning as soon as a flag is set
     * keeps the flags effectively per entry.
     */
    fun handleRemoteAcknowledgementPolling(srpInfoList: List<SrpLoginInfo>): Status2 {
        var statusOk = false
        var rejected = false
        srpInfoList.forEach { srpLoginInfo ->

            handleSrpPincodeAckResponse(srpLoginInfo) { rejected = true }
            if (rejected) {
                return Status2.Error.Rejected(
                        srpLoginInfo.srpResponse?.errorCategory?.categoryId,
                        srpLoginInfo.srpResponse?.errorCode
                )
            }

            handleActionCommandResponse(
                    srpLoginInfo,
                    onCompleted = { statusOk = true },
                    onRejected = { rejected = true }
            )
            if (rejected) {
                return Status2.Error.Rejected(
                        srpLoginInfo.commandResponse?.errorCategory?.categoryId,
                        srpLoginInfo.commandResponse?.errorCode
                )
            }
            if (statusOk) {
                return Status2.Completed
            }
        }

        return Status2.Pending
    }

    /**
     * Only the first PIN_CODE_ACK entry with an OK or KO status decides the result. Entries with
     * any other status are skipped, and finding no such entry gives Pending so polling continues.
     */
    fun handleInitPinCode(srpInfoList: List<SrpLoginInfo>): Status2 { // accept cancel action ?
        srpInfoList.forEach { srpLoginInfo ->
            if (srpLoginInfo.actionType == "PIN_CODE_ACK" && srpLoginInfo.srpResponse?.status == "OK")
                return Status2.Completed
            else if (srpLoginInfo.actionType == "PIN_CODE_ACK" && srpLoginInfo.srpResponse?.status == "KO")
                return Status2.Error.Rejected(
                        srpLoginInfo.srpResponse?.errorCategory?.categoryId,
                        srpLoginInfo.srpResponse?.errorCode
                )

        }
        return Status2.Pending
    }

    /**
     * Same rule as handleInitPinCode, but keyed on PIN_CODE_STATUS entries.
     */
    fun handleInitPinCodeDonePolling(srpInfoList: List<SrpLoginInfo>): Status2 { // accept cancel action ?
        srpInfoList.forEach { srpLoginInfo ->
            if (srpLoginInfo.actionType == "PIN_CODE_STATUS" && srpLoginInfo.srpResponse?.status == "OK")
                return Status2.Completed
            else if (srpLoginInfo.actionType == "PIN_CODE_STATUS" && srpLoginInfo.srpResponse?.status == "KO")
                return Status2.Error.Rejected(
                        srpLoginInfo.srpResponse?.errorCategory?.categoryId,
                        srpLoginInfo.srpResponse?.errorCode
                )

        }
        return Status2.Pending
    }

    /**
     * The return inside map leaves the function on the first SRP_SALT_REQUEST entry, so only that
     * entry is judged. If its loginB or loginSalt is null or empty the result is Rejected;
     * otherwise it is Completed. With no such entry the result is Pending.
     */
    fun handleSaltAndBPolling(srpInfoList: List<SrpLoginInfo>): Status2 {
        srpInfoList
                .filter { it.actionType == "SRP_SALT_REQUEST" }
                .map {
                    if (it.srpResponse?.loginB.isNullOrEmpty() || it.srpResponse?.loginSalt.isNullOrEmpty()) {
                        // NoSaltOrBInfo
                        return Status2.Error.Rejected(
                                it.srpResponse?.errorCategory?.categoryId,
                                it.srpResponse?.errorCode
                        )
                    } else
                        return Status2.Completed
                }

        return Status2.Pending
    }


    /**
     * This is the source observable that startPolling hands to the polling service for each
     * transaction id.
     */
    private fun getSrpLoginInfo(transactionId: String): Observable<List<SrpLoginInfo>> {
        return srpService.getSrpLoginInfo(transactionId).subscribeOn(Schedulers.io())
    }

    /**
     * For example, a resource whose data is null, or whose id is null, throws
     * EmptyTransactionIdException.
     */
    fun extractTransactionId(resource: Kamereon2Resource<*>): String =
            resource.data?.id ?: throw EmptyTransactionIdException("Could not retrieve transaction Id")

    /**
     * Handle the remote acknowledgement from the remote server
     */
    private fun handleActionCommandResponse(srpLoginInfo: SrpLoginInfo, onCompleted: () -> Unit, onRejected: () -> Unit) {
        // Only COMMAND_RESPONSE entries are considered. A null status or any status outside
        // COMPLETED and rejectedStatuses calls neither callback.
        if (srpLoginInfo.actionType == "COMMAND_RESPONSE") {
            when (srpLoginInfo.commandResponse?.status) {
                "COMPLETED" -> onCompleted()

                in rejectedStatuses -> onRejected()

                else -> {
                    // Pending
                }
            }
        }
    }

    /**
     * Only a KO status is reported; an OK acknowledgement calls nothing.
     */
    private fun handleSrpPincodeAckResponse(srpLoginInfo: SrpLoginInfo, onKo: () -> Unit) {
        if (srpLoginInfo.actionType == "PIN_CODE_ACK") {
            if (srpLoginInfo.srpResponse?.status == "KO") onKo()
        }
    }


    companion object {
        /**
         * Both spellings of the cancelled status are listed, so either one counts as a rejection.
         */
        val rejectedStatuses = listOf("CANCELED", "CANCELLED", "REJECTED")
    }

    /**
     * Unlike handleSaltAndBPolling, this skips an invalid SRP_SALT_REQUEST entry and keeps
     * searching for one that has both values. Null data, or no valid entry, throws with feedback
     * derived from the response status.
     */
    fun extractSaltAndB(response: LPResponse<List<SrpLoginInfo>>): Pair<String, String> {
        response.data?.forEach { srpLoginInfo ->
            if (srpLoginInfo.actionType == "SRP_SALT_REQUEST") {
                val loginSalt = srpLoginInfo.srpResponse?.loginSalt
                val loginB = srpLoginInfo.srpResponse?.loginB
                if (!loginSalt.isNullOrEmpty() && !loginB.isNullOrEmpty())
                    return Pair(loginSalt, loginB)
            }
        }
        throw NoSaltOrBInfoException(
                "Error while retrieving the Salt or B during the polling",
                pollingUiMapper.toUi(pollingDomainMapper.toDomain(response.status))
                        .let {
                            (it as? FeedbackState.Failed)?.errorFeedback ?: ErrorFeedback.generic()
                        }
        )

    }

    fun startPolling(notifId: String, infoToStatus: (List<SrpLoginInfo>) -> Status2)
            : Observable<LPResponse<List<SrpLoginInfo>>> {
        // postValue is used because polling can be started from a background flatMap.
        pinCodeTransactionId.postValue(notifId)
        // If the remote config lookup returns null, retryMax falls back to 6.
        val longPollConfig = remoteConfigRepository.getObject(
                "long_poll", LongPollDomain::class.java
        )
        // The handler passed in becomes the polling lambda. The handlers in this class return
        // Pending while the entry they wait for is absent.
        return pollingService.start<List<SrpLoginInfo>>(
                retryMax = longPollConfig?.long_poll_max_retry ?: 6,
                source = getSrpLoginInfo(notifId),
                lambda = infoToStatus
        )
    }

}
