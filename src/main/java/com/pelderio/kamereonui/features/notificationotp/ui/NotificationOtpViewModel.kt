/*
 * Drives a screen of one-time-password notification settings: it loads a vehicle's OTP
 * notification list, posts a notification change for a vehicle, loads the car list and fires a
 * screen-tracking call. Each OTP call is an Rx chain that maps the domain result to a UI model,
 * posts a loading Resource on subscribe, switches schedulers and feeds the outcome into a
 * MutableLiveData through an observer. Every subscription joins one CompositeDisposable that
 * onCleared clears. The two OTP streams are also exposed as lazily built LiveData that wrap each
 * Resource in an Event.
 */
package com.pelderio.kamereonui.features.notificationotp.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.pelderio.carrepo.domain.usecase.RetrieveCarDomainListUseCase
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.domain.CarDomain
import com.pelderio.kamereonui.features.notificationotp.model.AttributeNotificationUiModel
import com.pelderio.kamereonui.features.notificationotp.model.OtpNotificationsUiModel

import io.reactivex.disposables.CompositeDisposable

import unnamed.BaseViewModel
import unnamed.CommunicationsScreenTracker
import unnamed.ErrorConverter
import unnamed.Event
import unnamed.GetOtpNotificationsUseCase
import unnamed.LiveDataResourceObserver as LiveDataObserver
import unnamed.NotifsWording
import unnamed.OtpNotificationResponseUiModel
import unnamed.PostOtpNotificationUseCase
import unnamed.PushSettingsWordingMapper
import unnamed.RemoteConfig
import unnamed.ResultLiveDataObserver
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersFlowable
import unnamed.applySchedulersSingle
import androidx.lifecycle.MutableLiveData
import unnamed.toAttributeNotification
import unnamed.toOtpNotificationResponseUiModel
import unnamed.toOtpNotificationsUiModel

class NotificationOtpViewModel(
    private val wording: Map<String, String>,
    private val remoteConfig: RemoteConfig,
    private val getOtpNotificationUseCase: GetOtpNotificationsUseCase,
    private val postOtpNotificationUseCase: PostOtpNotificationUseCase,
    private val trackScreenNotifSettingsCommunicationsUseCase: CommunicationsScreenTracker,
    private val getNotifSettingsWordingUseCase: PushSettingsWordingMapper,
    private val retrieveCarDomainListUseCase: RetrieveCarDomainListUseCase
): BaseViewModel() {

    /**
     * Built on first access and reused afterwards, so getToolbarTitle reads the same wording
     * object each time.
     */
    val notifsSettingsWording: NotifsWording by lazy { getNotifSettingsWordingUseCase.execute() }

    /**
     * Holds every Rx subscription started here so that onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()
    val vehicleList: MutableLiveData<Resource<List<CarDomain>>> = MutableLiveData()

    val notificationsOtpLiveData: MutableLiveData<Resource<OtpNotificationsUiModel>> =
        MutableLiveData()
    /**
     * Wraps each Resource posted to notificationsOtpLiveData in a new Event; the mapping is
     * created on first read of this property.
     */
    val notificationsOtp: LiveData<Event<Resource<OtpNotificationsUiModel>>> by lazy {
        notificationsOtpLiveData.map { Event(it) }
    }

    val otpNotificationResponseLiveData: MutableLiveData<Resource<OtpNotificationResponseUiModel>> =
        MutableLiveData()
    val otpNotificationResponse: LiveData<Event<Resource<OtpNotificationResponseUiModel>>> by lazy {
        otpNotificationResponseLiveData.map { Event(it) }
    }

    /**
     * The UI model is built from the fetched data together with the injected wording map and
     * remoteConfig.
     */
    fun getListOtpNotifications(vin: String){
        getOtpNotificationUseCase.execute(vin)
            .map { otpNotif ->
                otpNotif.toOtpNotificationsUiModel(wording, remoteConfig)
            }.doOnSubscribe {
                // postValue can be called from any thread, so the loading state can be posted
                // before the schedulers switch.
                notificationsOtpLiveData.postValue(Resource.loading())
            }.compose(applySchedulersSingle())
            .subscribeWith(LiveDataObserver(notificationsOtpLiveData))
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops pending requests from writing into the LiveData after the ViewModel
        // is gone.
        disposables.clear()
    }

    fun postOtpNotification(vin: String?, notification: AttributeNotificationUiModel?){
        // With a null vin nothing runs and no loading state is posted.
        vin?.let {
        // A null notification is passed on to the use case as null rather than converted.
        val notificationAttr = if(notification != null)
            notification.toAttributeNotification()
        else {
            null
        }
        postOtpNotificationUseCase.execute(it, notificationAttr)
            .map { otpNotif ->
                otpNotif.toOtpNotificationResponseUiModel()
            }.doOnSubscribe {
                otpNotificationResponseLiveData.postValue(Resource.loading())
            }
            .compose(applySchedulersSingle())
            .subscribeWith(LiveDataObserver(otpNotificationResponseLiveData))
            .addTo(disposables)
        }
    }

    fun getToolbarTitle(): String? = notifsSettingsWording.accountCommPrefTitle

    /**
     * Unlike the OTP calls, no loading state is posted; the Flowable becomes an Observable, and
     * ErrorConverter is passed to the observer that writes into vehicleList.
     */
    fun retrieveVehicleList() {
        disposables.add(
            retrieveCarDomainListUseCase()
                .compose(applySchedulersFlowable())
                .toObservable()
                .subscribeWith(ResultLiveDataObserver(vehicleList, ErrorConverter()))
        )
    }

    fun trackScreenNotifSettingsCommunication() {
        trackScreenNotifSettingsCommunicationsUseCase.execute()
    }

}
