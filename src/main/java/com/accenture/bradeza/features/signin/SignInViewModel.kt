/*
 * Runs sign-in and password reset for a sign-in screen and reports each outcome to the UI through
 * SingleLiveEvent-backed LiveData. login chains a Gigya login, a token fetch and save, JWT
 * decoding of a person id, a person lookup and the choice of an active account on io threads,
 * saving values to preferences step by step. The chain ends in an AsyncProcessor that
 * LoginSubscriber observes on the main thread to post a SignInState. reset maps a reset response's
 * error code to a ResetPasswordResult. Wording, error text and tracking calls go straight to
 * injected helpers.
 */
package com.accenture.bradeza.features.signin

import android.content.Context
import androidx.lifecycle.LiveData
import com.pelderio.authentication.gigya.EmailActivationException
import com.pelderio.authentication.gigya.MRLoginException
import com.pelderio.authentication.gigya.TokenRepository
import com.pelderio.core.models.Car
import com.pelderio.personrepo.domain.usecase.LoginUseCase
import io.jsonwebtoken.Jwts
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.AsyncProcessor
import io.reactivex.schedulers.Schedulers
import java.security.PublicKey
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import unnamed.AuthResultMapper
import io.reactivex.subscribers.DisposableSubscriber
import unnamed.BaseViewModel
import unnamed.CarDataSource
import unnamed.CryptoHelper as CryptoUtils
import unnamed.DialogUtils
import io.reactivex.observers.DisposableSingleObserver
import unnamed.ErrorSwallower
import unnamed.ErrorWording
import unnamed.ErrorWordingResolver
import unnamed.FirebaseUserTracker
import unnamed.ForgotPasswordTextsProvider
import unnamed.ForgotPasswordWording
import unnamed.GigyaApiService
import unnamed.GigyaResetResponse
import unnamed.LoginSubscriber as LoginOnSubscribe
import unnamed.LoginPageTracker
import unnamed.PasswordForgottenTracker
import unnamed.PasswordRecoveryScreenTracker
import unnamed.PasswordResetRepository
import unnamed.PreferencesManager
import unnamed.PublicKeyMapper
import unnamed.SignInScreenAnalyticsTracker
import unnamed.SignInScreenTracker
import unnamed.SignInTracker
import unnamed.SignInWording
import unnamed.SignInWordingMapper
import unnamed.SignupErrorMessages
import unnamed.SingleLiveEvent
import unnamed.TokenResponseUiModel
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersSingle
import unnamed.findAccountIdByActiveStatus
import unnamed.toLoginResponseUIModel
import unnamed.toPersonUiModel
import unnamed.toTokenResponse
import unnamed.toTokenResponseUIModel
import unnamed.validateTokenResponseUIModel

/**
 * Beyond the injected helpers, the view model holds only the two event sources and two
 * CompositeDisposables; login results are persisted through prefs and tokenRepository as the chain
 * advances.
 */
class SignInViewModel(private val resetPasswordUseCase: PasswordResetRepository,
                      private val gigyaAPIService: GigyaApiService,
                      private val tokenRepository: TokenRepository,
                      private val prefs: PreferencesManager,
                      private val carRepository: CarDataSource,
                      private val cryptoUtils: CryptoUtils,
                      private val getSignInWordingUseCase: SignInWordingMapper,
                      private val getSignInErrorWordingUseCase: ErrorWordingResolver,
                      private val getGigyaErrorStringUseCase: SignupErrorMessages,
                      private val forgotPasswordWordingUseCase: ForgotPasswordTextsProvider,
                      private val trackBasicAuthenticationUseCase: SignInScreenTracker,
                      private val trackSasAuthenticationClickUseCase: SignInTracker,
                      private val trackSasAuthenticationUseCase: SignInScreenAnalyticsTracker,
                      private val trackBasicAuthenticationClickUseCase: LoginPageTracker,
                      private val trackScreenForgotPasswordUseCase: PasswordRecoveryScreenTracker,
                      private val trackEventForgotPasswordUseCase: PasswordForgottenTracker,
                      private val renaultSecurity: DialogUtils,
                      private val loginUseCase: LoginUseCase,
                      private val firebaseAnalyticsSetUserIdUseCase: FirebaseUserTracker,
                      private val country: String) : BaseViewModel() {

    // Preference keys written during login in this order: WIRED_COUNTRY, LOGIN_ID, PERSON_ID with
    // LAST_LOGIN_ID, then WIRED_ACCOUNT_ID, so a failure partway leaves the earlier keys written.
    companion object {
        private const val LAST_LOGIN_ID = "com.accenture.renault.LAST_LOGIN_ID"
        private const val LOGIN_ID = "com.accenture.renault.LOGIN_ID"
        private const val WIRED_COUNTRY = "WIRED_COUNTRY"
        private const val PERSON_ID = "PERSON_ID"
        private const val WIRED_ACCOUNT_ID = "WIRED_ACCOUNT_ID"
    }

    // Private mutable event sources; observers get only the read-only LiveData views below.
    private val loginNavigationEvents = SingleLiveEvent<SignInState>()
    private val resetPasswordNavigationEvents = SingleLiveEvent<ResetPasswordResult>()

    val loginNavigationLiveData: LiveData<SignInState> get() = loginNavigationEvents

    val resetPasswordNavigationLiveData: LiveData<ResetPasswordResult> get() = resetPasswordNavigationEvents

    // Computed by the mapper on every read, unlike errorWording, which is resolved once on first
    // access.
    val signInWording: SignInWording
        get() {
            return getSignInWordingUseCase.execute()
        }

    val forgotPasswordWording: ForgotPasswordWording
        get() {
            return forgotPasswordWordingUseCase.execute()
        }

    // LAST_LOGIN_ID is written only after the person id is decoded, so this stays null until a
    // login has got that far.
    val lastLoginId: String?
        get() = prefs.getString(LAST_LOGIN_ID)

    fun getGigyaErrorString(errorCode: Int?, alternative: Boolean = false): String {
        return getGigyaErrorStringUseCase.execute(errorCode, alternative)
    }


    val errorWording: ErrorWording by lazy {
        getSignInErrorWordingUseCase.execute()
    }

    private val disposables = CompositeDisposable()

    // Kept apart from disposables so a new login can clear the previous login subscriber without
    // cancelling a pending reset.
    private val loginDisposables = CompositeDisposable()

    // clear disposes the held subscribers, so no event is posted after the view model is gone.
    override fun onCleared() {
        disposables.clear()
        loginDisposables.clear()
        super.onCleared()
    }

    fun login(context: Context, email: String, pwd: String) {
        // Saved before any network call, so the country is stored even when the login fails.
        prefs.saveString(WIRED_COUNTRY, country)

        // AsyncProcessor passes on only the last item and the terminal signal; LoginSubscriber
        // turns those into a SignInState.
        val carsProcessor = AsyncProcessor.create<List<Car>>()
        val loginSubscriber = LoginSubscriber(email)
        // Disposing the previous LoginSubscriber stops an earlier login attempt from posting
        // events after this one starts.
        loginDisposables.clear()
        carsProcessor.subscribe(loginSubscriber)
        loginDisposables.add(loginSubscriber)

        // An error from any step below reaches LoginSubscriber.onError, where its type picks the
        // SignInState.
        Single.create(LoginOnSubscribe(gigyaAPIService, email, pwd))
                .timeout(30, TimeUnit.SECONDS)
                .map(AuthResultMapper())
                .onErrorResumeNext(ErrorSwallower(0))
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .map { it.toLoginResponseUIModel() }
                .doOnNext {
                    // Saved once the Gigya result is mapped and before the token is fetched.
                    prefs.saveString(LOGIN_ID, email)
                }
                .flatMap { retrieveToken().toFlowable() }
                .doOnNext {
                    // The token is stored before the person id is decoded, so a decoding failure
                    // still leaves it saved.
                    tokenRepository.saveToken(it.toTokenResponse())
                }
                // The third component of the token model is the access token
                .flatMap { (_, _, accessToken) -> retrievePersonID(accessToken) }
                .doOnNext {
                    // PERSON_ID and LAST_LOGIN_ID are saved together, right after the JWT claim is
                    // read.
                    prefs.saveString(PERSON_ID, it)
                    prefs.saveString(LAST_LOGIN_ID, email)
                }
                .flatMap {
                    loginUseCase.login()
                }
                .map {
                    // A null trackingId skips setting the Firebase user id but does not fail the
                    // login.
                    val trackingId = it.trackingId
                    if (trackingId != null) {
                        firebaseAnalyticsSetUserIdUseCase.setUserId(trackingId)
                    }
                    it.toPersonUiModel()
                }
                .toObservable()
                // Only stores the active account id; the stream completes without cars, or fails
                // when there is no active account id
                .flatMap { person ->
                    val wiredAccountId = person.findAccountIdByActiveStatus(context)
                    // The stream emits no cars, so LoginSubscriber.onNext is not reached from
                    // here. The empty result completes the stream, so LoginSubscriber.onComplete
                    // runs; the error result ends in LoginSubscriber.onError as LoginFailed(-1).
                    if (wiredAccountId != null) {
                        prefs.saveString(WIRED_ACCOUNT_ID, wiredAccountId)
                        Observable.empty<List<Car>>()
                    } else {
                        Observable.error<List<Car>>(IllegalStateException("No active account id"))
                    }
                }
                .toFlowable(BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(carsProcessor)
    }


    // Any error, and any response whose errorCode is not 0, gives ResetFailed(-1); for example
    // errorCode 5 gives ResetFailed(-1), so the real code never reaches the UI.
    fun reset(email: String) {
        resetPasswordUseCase.resetPassword(email)
                .compose(applySchedulersSingle())
                .subscribeWith(object : DisposableSingleObserver<GigyaResetResponse>() {
                    override fun onError(throwable: Throwable) {
                        throwable.message
                        resetPasswordNavigationEvents.value = ResetPasswordResult.ResetFailed(-1)
                    }

                    override fun onSuccess(resetResponseUIModel: GigyaResetResponse) {
                        val errorCode = resetResponseUIModel.errorCode
                        when (resetResponseUIModel.errorCode) {
                            0 -> resetPasswordNavigationEvents.value = ResetPasswordResult.ResetSucceeded
                            else -> resetPasswordNavigationEvents.value = ResetPasswordResult.ResetFailed(-1)
                        }
                    }
                }).addTo(disposables)

    }

    fun trackBasicAuth() {
        trackBasicAuthenticationUseCase.execute()
    }

    fun trackBasicAuthClick() {
        trackBasicAuthenticationClickUseCase.execute()
    }

    // Screen tracking runs before event tracking.
    fun trackForgotPassword() {
        trackScreenForgotPasswordUseCase.execute()
        trackEventForgotPasswordUseCase.execute()
    }

    fun trackSasAuth() {
        trackSasAuthenticationUseCase.execute()
    }

    fun trackSasAuthClick() {
        trackSasAuthenticationClickUseCase.execute()
    }

    // Fetches Gigya's JWT public key on every call, checks the access token's signature against it
    // with jjwt and reads the top-level claim named literally "data.personId" as a String. A bad
    // signature or malformed token throws inside map and fails the login chain. A missing claim
    // gives null, which RxJava 2's map turns into a NullPointerException error.
    private fun retrievePersonID(accessTokenString: String?): Flowable<String> {
        return gigyaAPIService.getJWTPublicKey("accounts.getJWTPublicKey", HashMap())
                .map(PublicKeyMapper())
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .map { publicKey: PublicKey ->
                    Jwts.parser().setSigningKey(publicKey).parseClaimsJws(accessTokenString).body
                            .get("data.personId", String::class.java)
                }
    }


    // fetchTokenIfInvalid's first item is mapped and taken, and an empty source fails with
    // NoSuchElementException. The return value of validateTokenResponseUIModel is ignored, so only
    // an exception thrown from it stops the chain; otherwise the same model passes on.
    private fun retrieveToken(): Single<TokenResponseUiModel> {
        return tokenRepository.fetchTokenIfInvalid()
                .map {
                    it.toTokenResponseUIModel()
                }
                .firstOrError()
                .map { tokenResponseUIModel: TokenResponseUiModel ->
                    validateTokenResponseUIModel(
                            tokenResponseUIModel
                    )
                    tokenResponseUIModel
                }

    }

    // Inner class so it can post to the view model's loginNavigationEvents and write to prefs;
    // each login creates a new one bound to that attempt's email.
    inner class LoginSubscriber(val email: String) : DisposableSubscriber<List<Car>>() {

        override fun onComplete() {
            // Completion is reached only after WIRED_ACCOUNT_ID has been saved.
            loginNavigationEvents.value = SignInState.Success()
        }

        override fun onError(throwable: Throwable) {
            // Branch order matters: the exception types are checked first, and an
            // SSLHandshakeException falls through to LoginFailed(-1) unless it has a cause and
            // DialogUtils.isErrorSsl accepts that cause's toString.
            when {
                throwable is EmailActivationException ->
                    loginNavigationEvents.value = SignInState.LoginEmailFailed(throwable.token, email)
                throwable is MRLoginException ->
                    loginNavigationEvents.value = SignInState.LoginFailed(throwable.errorCode)
                throwable is SSLHandshakeException && throwable.cause != null &&
                        renaultSecurity.isErrorSsl(throwable.cause.toString()) ->
                    loginNavigationEvents.value = SignInState.Idle()
                else -> loginNavigationEvents.value = SignInState.LoginFailed(-1)
            }
        }

        override fun onNext(list: List<Car>?) {
            // Stores the first car's vin; a null list or a null car stores null.
            prefs.saveVin(list?.get(0)?.vin)
        }
    }
}
