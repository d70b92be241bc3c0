package com.accenture.bradeza.features.profileinfo

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Resource
import com.pelderio.myrui.utils.OneTrustSdk
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import com.pelderio.personrepo.PersonRepository
import com.pelderio.personrepo.models.GPerson
import com.pelderio.zepass.domain.usecase.ZePassesUseCase
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventTracker
import unnamed.BaseViewModel
import unnamed.GetZePassBooleanUseCase
import unnamed.LogoutAnalyticsTracker
import unnamed.ManageChargePassAnalytics
import unnamed.ModifyPasswordTracker
import unnamed.MyProfileAnalyticsTracker
import unnamed.MyAccountExtStringUiState
import unnamed.MyProfileMenuBuilder
import unnamed.MyProfileScreenTracker2
import unnamed.PaymentCardStatusNotifier
import unnamed.PersonBoundView
import unnamed.PreferencesManager
import unnamed.ProfileInfoDisplayMessageWording
import unnamed.ProfileMessagesWording
import unnamed.RemoteConfig
import unnamed.TrackEventMyProfileTrackDiscoveringChargePassUseCase
import unnamed.UserSession
import unnamed.IsCarInRangeUseCase
import unnamed.applySchedulers
import unnamed.getCoroutineExceptionHandler
import unnamed.LiveDataResourceObserver as ViewModelConsumer

/**
 * The profile tab's information screen (ProfileInfoFragment): the signed-in person, the wordings,
 * the charge pass call to action (manage my passes when the user holds a pass, discover otherwise),
 * the payment cards' status, log out, OneTrust's preference center and the screen's analytics.
 */
class ProfileViewModel(
    private val remoteConfig: RemoteConfig,
    private val personRepository: PersonRepository,
    private val zePassesUseCase: ZePassesUseCase,
    private val myProfileScreenTracker: MyProfileScreenTracker2,
    private val myProfileAnalyticsTracker: MyProfileAnalyticsTracker,
    private val manageChargePassAnalytics: ManageChargePassAnalytics,
    private val trackDiscoveringChargePassUseCase: TrackEventMyProfileTrackDiscoveringChargePassUseCase,
    private val profileMessagesWording: ProfileMessagesWording,
    private val myProfileMenuBuilder: MyProfileMenuBuilder,
    private val trackEditProfileInfoUseCase: IsCarInRangeUseCase,
    private val modifyPasswordTracker: ModifyPasswordTracker,
    private val logoutAnalyticsTracker: LogoutAnalyticsTracker,
    private val analyticsEventTracker: AnalyticsEventTracker,
    private val preferences: PreferencesManager,
    private val paymentCardStatusNotifier: PaymentCardStatusNotifier,
    private val userSession: UserSession,
    val profileOneTrustSdk: OneTrustSdk
) : BaseViewModel() {

    /** The charge pass features of the remote config. */
    class MobilizeConfig(val zePass: Boolean)

    private val disposables = CompositeDisposable()
    private val manageYourPassesVisibility = MutableLiveData<Boolean>()

    /** True: the user holds a charge pass (manage my passes); false: discover the charge pass. */
    val manageYourPassesVisibilityLiveData: LiveData<Boolean> = manageYourPassesVisibility

    val profileInfoWording: MyAccountExtStringUiState by lazy { myProfileMenuBuilder.execute() }
    val displayMsgWording: ProfileInfoDisplayMessageWording by lazy { profileMessagesWording.execute() }
    val rciPaymentConfig: Boolean
        get() = remoteConfig.getBoolean("rci_payment")
    val mobilizeConfig: MobilizeConfig
        get() = MobilizeConfig(GetZePassBooleanUseCase(remoteConfig).execute())
    val personId: String
        get() = preferences.personId

    fun isUserLogged(): Boolean = userSession.isLogged()

    fun getPerson(personId: String): LiveData<Resource<GPerson>> {
        val person = MutableLiveData<Resource<GPerson>>()
        disposables.add(
            personRepository.getPersonByIdFromDb(personId)
                .toObservable()
                .compose(applySchedulers())
                .subscribeWith(ViewModelConsumer(person))
        )
        return person
    }

    /**
     * Patches the person's names, address and phones on the back end and publishes the person it
     * returns; in the country and with the payment-card flag the app signs in with. The back end
     * session (sessionId, the wired token) is the one the repository sends.
     */
    fun patchProfile(personId: String, sessionId: String, boundView: PersonBoundView, person: GPerson): LiveData<Resource<GPerson>> {
        val result = MutableLiveData<Resource<GPerson>>()
        disposables.add(
            personRepository.updatePersonFromApi(personId, preferences.wiredCountry, boundView, person, rciPaymentConfig)
                .toObservable()
                .compose(applySchedulers())
                .subscribeWith(ViewModelConsumer(result))
        )
        return result
    }

    fun getManageYourPassesVisibility() {
        viewModelScope.launch(getCoroutineExceptionHandler { manageYourPassesVisibility.postValue(false) }) {
            manageYourPassesVisibility.postValue(zePassesUseCase.getZEPasses().isNotEmpty())
        }
    }

    /** The most urgent status (StatusCardEnum code) among the cards' expiry dates. */
    fun getCreditCardStatus(cards: List<PaymentCardUiModel>?): Int =
        paymentCardStatusNotifier.retrieveCardStatusWithMaxPriority(cards = cards)

    fun showOneTrustSdk() {
        profileOneTrustSdk.showPreferenceCenter()
    }

    fun logoutAndFinish(activity: Activity) {
        userSession.logoutAndFinish(activity)
    }

    fun trackScreenProfileInfo() {
        myProfileScreenTracker.execute()
    }

    fun trackScreenUpdateProfileInformation() {
        myProfileAnalyticsTracker.execute()
    }

    fun trackEditProfileInfo() {
        trackEditProfileInfoUseCase.execute()
    }

    fun trackEditPassword() {
        modifyPasswordTracker.execute()
    }

    fun trackLogOut() {
        logoutAnalyticsTracker.execute()
    }

    fun trackProfileInfoManagePassesEvent() {
        manageChargePassAnalytics.execute()
    }

    fun trackProfileInfoDiscoverChargePassEvent() {
        trackDiscoveringChargePassUseCase.execute()
    }

    fun trackMyDocumentsCtaClicked() {
        analyticsEventTracker.execute("My documents", "Download", "My profile")
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
