/*
 * Runs the splash screen's startup sequence and turns its results into a single navigation event
 * for the view. launchInitializationJobs fetches remote config first, then loads wording with an
 * optional integrity check alongside a person refresh when the session is valid. After both finish
 * it calls handleInitialization on the main dispatcher, which checks config, integrity result,
 * country and consent in a fixed order. Results reach the view through LiveData and flows, and a
 * shared exception handler keeps a failing load from stopping the later steps.
 */
package com.accenture.bradeza.activities.splashscreen

import android.content.Context
import androidx.lifecycle.LiveData as n
import com.accenture.bradeza.activities.splashscreen.model.SplashScreenNavigation
import com.bumptech.glide.Glide
import com.pelderio.myrui.utils.OneTrustSdk
import com.pelderio.personrepo.PersonRepository
import com.pelderio.security.domain.model.IntegrityResult
import com.pelderio.security.domain.usecase.GetIntegrityTokenUseCase
import com.lorrovia.sdk.ubform.Lorrovia
import io.reactivex.plugins.RxJavaPlugins
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName as e
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.rx2.await
import unnamed.AbstractContextElement
import unnamed.AppInitializer
import unnamed.CarCountUseCase
import io.reactivex.internal.operators.completable.CompletableFromSingle
import com.google.firebase.FirebaseApp as ComponentBuilder
import unnamed.ConnectivityStatusSource
import unnamed.DmmsAssetUrlBuilder
import unnamed.FeatureVisibility
import unnamed.IntegrityCheck
import unnamed.PreferencesManager as Preferences
import unnamed.RemoteConfig
import unnamed.RemoteConfigChecker
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.SecurityAlertMapper
import unnamed.SessionValidator
import unnamed.SingleLiveEvent
import unnamed.SplashScreenCreateNotificationChannelsUseCase
import unnamed.SplashScreenErrorWording
import unnamed.SplashScreenTracker
import unnamed.SplashScreenUiModel
import unnamed.StateFlowFactory
import unnamed.TrackerConsentValidator
import unnamed.WordingLoader
import com.bumptech.glide.request.RequestOptions as ac9
import kotlinx.coroutines.flow.Flow
import com.google.firebase.analytics.analytics
import androidx.lifecycle.ViewModel
import com.google.firebase.Firebase as ff4
import unnamed.isUnsupportedCountry
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.signature.ObjectKey as ov7
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.withContext
import io.reactivex.internal.operators.completable.CompletableFromPublisher
import com.bumptech.glide.load.engine.DiskCacheStrategy as xo3

class SplashScreenViewModel(
    private val remoteConfig: RemoteConfig,
    private val remoteConfigChecker: RemoteConfigChecker,
    private val personRepository: PersonRepository,
    private val prefs: Preferences,
    private val sessionValidator: SessionValidator,
    private val wordingUseCase: WordingLoader,
    private val splashScreenWordingUseCase: SecurityAlertMapper,
    private val splashScreenCreateNotificationChannelsUseCase: SplashScreenCreateNotificationChannelsUseCase,
    _oneTrustSdk: OneTrustSdk,
    private val visibilityHelper: FeatureVisibility,
    private val validTrackerConsentDataUseCase: TrackerConsentValidator,
    private val getIntegrityTokenUseCase: GetIntegrityTokenUseCase,
    private val sdkInitializer: AppInitializer,
    private val getIntegrityCheckUseCase: IntegrityCheck,
    private val getCarCountUseCase: CarCountUseCase,
    private val dmmsUrlHandler: DmmsAssetUrlBuilder,
    private val trackSplashScreenUseCase: SplashScreenTracker,
    networkMonitor: ConnectivityStatusSource,
) : ViewModel() {

    /**
     * Evaluated once, on the first call to isIntegrityCheckAllowed; later calls reuse the stored
     * answer.
     */
    private val integrityCheckAllowed: Boolean by lazy {
        getIntegrityCheckUseCase.execute()
    }

    val oneTrustSdk: OneTrustSdk = _oneTrustSdk

    private val _wordingTextErrors = MutableLiveData<SplashScreenErrorWording>()
    val wordingTextErrors: n<SplashScreenErrorWording>
        get() = _wordingTextErrors

    private val _navigationLiveData: SingleLiveEvent<SplashScreenNavigation> = SingleLiveEvent()
    val navigationLiveData: n<SplashScreenNavigation>
        get() = _navigationLiveData

    private val _splashScreenUILiveData: MutableLiveData<SplashScreenUiModel> = MutableLiveData()
    val splashScreenUILiveData: n<SplashScreenUiModel>
        get() = _splashScreenUILiveData

    val isOnline: Flow<Boolean> = networkMonitor.isOnline()

    /**
     * Holds 0 until the use case launched in init returns; tryEmit on a MutableStateFlow always
     * succeeds, so the count is never dropped.
     */
    val carCount: MutableStateFlow<Int> = StateFlowFactory.MutableStateFlow(0)

    /**
     * Registered under the standard CoroutineExceptionHandler key, so launch picks it up for
     * uncaught failures. Because the loads are launched directly on viewModelScope, whose job is a
     * supervisor, a failing load ends only its own job and join still returns.
     */
    private val coroutineExceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)

    init {
        viewModelScope.launch {
            carCount.tryEmit(getCarCountUseCase.execute())
        }
    }

    private fun getSplashScreenWordingTextErrors() {
        _wordingTextErrors.value = splashScreenWordingUseCase.execute()
    }

    /**
     * Branches are checked top to bottom and only the first match runs. For example, with config
     * loaded and no integrity result (check not allowed), evaluation reaches the country check.
     * The OneTrust and integrity Error branches emit no navigation event.
     */
    private fun handleInitialization() {
        updateNotificationChannels()
        when {
            !remoteConfigChecker.isConfigInitialised() -> {
                _navigationLiveData.value = SplashScreenNavigation.CONFIG_ERROR
            }

            splashScreenUILiveData.value?.integrityResult is IntegrityResult.PlayStoreError -> {
                // Copies the Play Store error code onto the current UI model so the recovery
                // screen can read it; this changes the stored object without emitting a new value.
                splashScreenUILiveData.value?.connectionStatus =
                    (splashScreenUILiveData.value?.integrityResult as IntegrityResult.PlayStoreError).errorCode
                _navigationLiveData.value = SplashScreenNavigation.GOOGLE_RECOVERY_ERROR
            }

            splashScreenUILiveData.value?.integrityResult is IntegrityResult.NetworkError -> {
                _navigationLiveData.value = SplashScreenNavigation.CONFIG_ERROR
            }

            splashScreenUILiveData.value?.integrityResult is IntegrityResult.Error -> {
                getSplashScreenWordingTextErrors()
            }

            isCountryNotSupported() -> {
                _navigationLiveData.value = SplashScreenNavigation.COUNTRY_NOT_SUPPORTED
            }

            oneTrustSdk.isOneTrustEnabled() -> oneTrustSdk.showBanner()
            shouldShowTrackerConsentPopIn() -> _navigationLiveData.value =
                SplashScreenNavigation.TRACKER_CONSENT

            else -> _navigationLiveData.value = SplashScreenNavigation.TRANSITION
        }
    }

    private fun isCountryNotSupported(): Boolean =
        remoteConfig.getString(key = "country").isUnsupportedCountry()

    private suspend fun loadConfig() {
        // Wrapping the Single in a Completable makes await wait only for the fetch to finish or
        // fail, discarding the fetched value; a failure is thrown here and reaches the shared
        // handler.
        RxJavaPlugins.onAssembly(CompletableFromSingle(remoteConfig.fetch())).await()
    }

    private suspend fun loadPerson() {
        // The Completable ignores emitted items and resumes once the publisher completes, so the
        // stored person is read only after the API refresh.
        RxJavaPlugins.onAssembly(CompletableFromPublisher(personRepository.getPersonFromApi(prefs.personId, prefs.wiredCountry)))
            .await()
        // The tracking id is cut to at most 36 characters, and a missing id becomes an empty
        // string before being set as an analytics user property.
        personRepository.getPersonInfo(prefs.personId).trackingId?.take(36)
            .orEmpty().let {
                ff4.analytics.setUserProperty("customer_id", it)
            }
    }

    /**
     * The result is posted rather than set because this may run off the main thread; each call
     * replaces the whole UI model.
     */
    private suspend fun loadRootedStatus(projectNumber: String) {
        val integrityResult = getIntegrityTokenUseCase.execute(projectNumber = projectNumber)
        _splashScreenUILiveData.postValue(
            SplashScreenUiModel(
                integrityResult = integrityResult,
            ),
        )
    }

    private suspend fun loadWording() {
        wordingUseCase.loadWording()
    }

    /**
     * Only these two stored build keys are removed; other preferences are kept.
     */
    fun clearBuild() {
        val storage = prefs
        storage.remove("BUILD_REGION")
        storage.remove("BUILD_LANG")
    }

    fun getLoginAsset(): String = dmmsUrlHandler.configAssetsUrl("login_page", "login")

    fun getSessionValidator(): Boolean {
        return sessionValidator.areBothSessionAndStateValid()
    }

    /**
     * Runs in viewModelScope, so initialisation is cancelled if the ViewModel is cleared first.
     */
    fun initGetFeedbackSdk(context: Context) {
        viewModelScope.launch {
            Lorrovia.initialize(context, context.packageName)
        }
    }

    fun initGigya() = sdkInitializer.initSdks()

    fun isIntegrityCheckAllowed() = integrityCheckAllowed

    fun launchInitializationJobs() {
        val app = ComponentBuilder.getInstance()
        // The Firebase sender id is passed to the integrity check as the project number.
        val projectNumber = app.options.gcmSenderId ?: ""
        viewModelScope.launch {
            // Config is fetched and joined before the other jobs start, so wording, the integrity
            // check and the person load never overlap with it.
            viewModelScope.launch(coroutineExceptionHandler) {
                loadConfig()
            }.join()
            // The wording/integrity job and the person job run concurrently; joinAll waits for
            // both, whether they complete or fail.
            joinAll(
                viewModelScope.launch(coroutineExceptionHandler) {
                    loadWording()
                    // Integrity is checked only after wording has loaded, inside the same job.
                    if (isIntegrityCheckAllowed()) {
                        loadRootedStatus(projectNumber = projectNumber)
                    }
                },
                viewModelScope.launch(coroutineExceptionHandler) {
                    if (getSessionValidator()) {
                        loadPerson()
                    }
                },
            )
            // handleInitialization sets LiveData values directly, which must happen on the main
            // thread.
            withContext(Dispatchers.Main) {
                handleInitialization()
            }
        }
    }

    /**
     * The constant signature is part of Glide's cache key, so the asset is cached under that key
     * with both source and transformed data kept on disk.
     */
    fun prepareLoginAssetForCaching(context: Context) {
        val requestBuilder = Glide.with(context)
            .load(getLoginAsset())
            .apply(
                ac9()
                    .diskCacheStrategy(xo3.ALL)
                    .signature(ov7("LOGIN_ASSET_DMMS")),
            )
        requestBuilder.preload()
    }

    /**
     * Boolean.and is a function call, so both checks run even when the first is false.
     */
    fun shouldShowTrackerConsentPopIn() = visibilityHelper.shouldShowTrackerConsent()
        .and(validTrackerConsentDataUseCase.hasNotValidTrackerConsentData())

    fun trackSplashScreenView() =
        trackSplashScreenUseCase.execute()

    fun updateNotificationChannels() =
        splashScreenCreateNotificationChannelsUseCase.updateNotificationChannels()

    /**
     * Installs itself in a coroutine context under whichever key the caller passes.
     */
    class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractContextElement(key),
        CoroutineExceptionHandler {
        // The exception is swallowed; nothing is reported.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Thread.currentThread().name
            val coroutineName = context[e.Key]
            exception.toString()
            coroutineName.toString()
        }
    }
}
