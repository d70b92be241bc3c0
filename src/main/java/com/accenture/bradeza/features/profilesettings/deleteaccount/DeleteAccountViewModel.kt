/*
 * Backs a delete-account screen: public methods start RxJava chains whose outcomes are posted to
 * three lazily created SingleLiveEvent fields that the screen observes. Every subscription is
 * added to one CompositeDisposable, which is cleared in onCleared. Deletion first checks the
 * stored ids and the password. It then reads the person from the local database, logs in with
 * their first email, and calls the remote delete endpoint only when login returns error code zero.
 * The app cleaner runs last. Other methods load cancellation reasons and a car-based flag, return
 * wording and send an analytics screen event.
 */
package com.accenture.bradeza.features.profilesettings.deleteaccount

import android.text.TextUtils
import com.pelderio.carrepo.domain.usecase.RetrieveCarDomainListUseCase
import com.pelderio.carrepo.network.CancellationRefApiService
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.domain.AvailablePairingMethodEnum
import com.pelderio.personrepo.PersonRepository
import com.pelderio.shared.errorhandling.gigya.GigyaLoginError
import com.pelderio.shared.errorhandling.gigya.NoEmailError
import com.pelderio.shared.models.CancellationReasonsResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.GigyaLoginErrorConverter
import unnamed.BaseViewModel
import unnamed.CommunicationTypeCountriesSource
import unnamed.DeleteAccountScreenAnalyticsTracker
import unnamed.ErrorConverter
import unnamed.GigyaApiService
import unnamed.LiveDataResourceObserver as GigyaResultObserver
import unnamed.LoginRequest
import unnamed.DeleteAccountWordingUseCase
import unnamed.PreferencesManager
import unnamed.LiveDataResourceObserver as ResourceObserver4
import unnamed.ResultLiveDataObserver
import unnamed.SingleLiveEvent
import unnamed.AppCleaner
import unnamed.WiredResponseValidator
import unnamed.applySchedulers
import unnamed.applySchedulersSingle

/**
 * Two error converters feed different observers: the Gigya one maps deletion failures and the
 * generic one maps car-list failures.
 */
internal class DeleteAccountViewModel(
    private val personRepository: PersonRepository,
    private val preferencesManager: PreferencesManager,
    private val gigyaApiService: GigyaApiService,
    private val wiredApiService: CommunicationTypeCountriesSource,
    private val appCleaner: AppCleaner,
    private val cancellationApiService: CancellationRefApiService,
    private val retrieveCarDomainListUseCase: RetrieveCarDomainListUseCase,
    private val gigyaLoginErrorConverter : GigyaLoginErrorConverter<Boolean>,
    private val genericErrorConverter: ErrorConverter<Boolean>,
    private val trackScreenDeleteAccountUseCase: DeleteAccountScreenAnalyticsTracker,
    private val deleteAccountWordingUseCase: DeleteAccountWordingUseCase
): BaseViewModel(){

    /**
     * Each holder is built by lazy on first access, so a post from a method or an observer creates
     * it if the screen has not read it yet.
     */
    val deleteResult by lazy { SingleLiveEvent<Resource<Boolean>>() }
    val getReasonResult by lazy { SingleLiveEvent<Resource<CancellationReasonsResponse>>() }
    val getCarListResult by lazy { SingleLiveEvent<Resource<Boolean>>() }

    /**
     * Each call adds a new observer here, so calling a method twice keeps both subscriptions until
     * onCleared.
     */
    private val disposables = CompositeDisposable()

    // Re-authenticates with Gigya, deletes the wired account, then clears local app data.
    fun deleteAccount(password: String?, cancellationReasonLabel : String?,cancellationReasonCode : String?){

        // A blank value for either id stops here with GENERIC_ERROR before any database or network
        // work. A null or empty password stops with NO_PASSWORD.
        val personId = preferencesManager.personId
        val accountId = preferencesManager.wiredAccountId
        if (personId.isBlank() || accountId.isBlank()) {
            deleteResult.postValue(Resource.error("GENERIC_ERROR", "Can't delete account without person or account id"))
            return
        } else if (TextUtils.isEmpty(password)) {
            deleteResult.postValue(Resource.error("NO_PASSWORD", "No password"))
            return
        }

        // Each flatMap runs only after the previous Single succeeds. An exception thrown inside
        // one, such as NoEmailError or GigyaLoginError, ends the chain and reaches the observer as
        // an error, so no later step runs.
        personRepository.getPersonByIdFromDb(personId)
            .subscribeOn(Schedulers.io())
            .flatMap { person ->
                val firstEmail = person.emails?.firstOrNull()
                    ?: throw NoEmailError("Can't delete an account with no email")

                // cookieTimeout works out to 60 * 60 * 24 = 86400.
                val req = LoginRequest(
                    login = firstEmail.emailValue,
                    password = password,
                    apiKey = gigyaApiService.config.sdkApiKey,
                    cookieTimeout = 60 * 60 * 24L
                )

                gigyaApiService.authApi.login(req.toMap()).subscribeOn(Schedulers.io())
            }.flatMap { loginResponse ->
                if (loginResponse.errorCode == 0) {
                    // The cancellation label and code are passed as given, possibly null, and the
                    // app name is uppercased with the device's default locale.
                    wiredApiService.wiredEndpoint.deleteAccount(
                        wiredApiService.targetApi.apikey,
                        wiredApiService.preferencesManager.wiredToken,
                        accountId,
                        wiredApiService.country,
                        cancellationReasonLabel,
                        cancellationReasonCode,
                        wiredApiService.appName.uppercase(Locale.getDefault())
                    )
                        .subscribeOn(Schedulers.io())
                        .doOnSuccess(WiredResponseValidator())
                        .subscribeOn(Schedulers.io())
                } else {
                    throw GigyaLoginError(loginResponse.errorCode)
                }
            }.flatMap {
                // Local data is cleared only after the remote deletion and its validation succeed,
                // and this Single's result is what the observer receives.
                appCleaner.buildClearAllSingle()
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(GigyaResultObserver(deleteResult,gigyaLoginErrorConverter).also { disposables.add(it)})
    }

    // Emits whether any car is paired onboard and connected.
    fun getCarList(){
        // Yields true only if at least one car has pairing method ONBOARD and isConnected; an
        // empty list gives false.
        retrieveCarDomainListUseCase.invoke()
            .map { cars -> cars.any { it.availablePairingMethod == AvailablePairingMethodEnum.ONBOARD && it.isConnected } }
            .toObservable()
            .compose(applySchedulers())
            .subscribe(ResultLiveDataObserver(getCarListResult, genericErrorConverter).also { disposables.add(it)})
    }

    fun getDeletionReasons(){
        // Asks for reasons under the fixed key ACCOUNTCANCELREASON. Its observer gets no error
        // converter, unlike the other two chains.
        cancellationApiService.getCancellationReasons("ACCOUNTCANCELREASON")
            .compose(applySchedulersSingle())
            .subscribe(ResourceObserver4(getReasonResult).also { disposables.add(it)})
    }

    /**
     * Hands back the use case's result directly instead of posting it through a LiveData field.
     */
    fun getScreenWording() = deleteAccountWordingUseCase.execute()
    fun trackScreenDeleteAccount() { trackScreenDeleteAccountUseCase.execute() }


    override fun onCleared() {
        super.onCleared()
        // Disposing the stored subscriptions stops pending chains from posting results after the
        // ViewModel is cleared.
        disposables.clear()
    }
}
