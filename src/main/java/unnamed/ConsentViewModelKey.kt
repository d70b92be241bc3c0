/*
 * Exposes the password rules and wordings, read fresh from the use cases, and runs the password
 * change against the repository. The outcome is published through a live data the screen observes.
 * Subscriptions are kept in one disposable bag that is emptied when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelderio.core.facade.Resource
import com.pelderio.personrepo.PersonRepository
import io.reactivex.disposables.CompositeDisposable
import okhttp3.ResponseBody
import unnamed.LiveDataResourceObserver as ViewModelConsumer
import unnamed.PasswordRegexProvider as GetRemoteConfigRegexRulesUseCase
import unnamed.SignupErrorUseCase as GetSignUpScreenErrorWordingUseCase

/**
 * The change-password screen's view model (ChangePasswordActivity, under the name the injector maps
 * key it by): the password rules and their wordings, the password update of the signed-in account
 * and the screen view.
 */
class ConsentViewModelKey(
    private val getSignUpRegexWordingUseCase: GetSignUpRegexWordingUseCase,
    private val getSignUpScreenErrorWordingUseCase: GetSignUpScreenErrorWordingUseCase,
    private val getRemoteConfigRegexRulesUseCase: GetRemoteConfigRegexRulesUseCase,
    private val personRepository: PersonRepository,
    private val prefs: PreferencesManager,
    private val managePasswordScreenTracker: ManagePasswordScreenTracker
) : ViewModel() {

    /**
     * Collects every updatePassword subscription so onCleared can drop them all at once, and no
     * result arrives after the view model is gone.
     */
    private val disposables = CompositeDisposable()
    private val updatePassword = MutableLiveData<Resource<ResponseBody>>()

    /** The result of the last [updatePassword] call. */
    val updatePasswordLiveData: LiveData<Resource<ResponseBody>> = updatePassword

    /**
     * A getter with no backing field: each read calls the use case's execute again, so the value
     * is never cached here.
     */
    val regexWording: SignUpRegexWording
        get() = getSignUpRegexWordingUseCase.execute()

    val signUpErrorWording: SignUpErrorWording
        get() = getSignUpScreenErrorWordingUseCase.execute()

    /**
     * Like the other rule properties below, this is read through from the provider on every
     * access.
     */
    val regexPasswordLengthRule: String
        get() = getRemoteConfigRegexRulesUseCase.regexPasswordLengthRule

    val regexPasswordLowerCaseRule: String
        get() = getRemoteConfigRegexRulesUseCase.regexPasswordLowerCaseRule

    val regexPasswordUpperCaseRule: String
        get() = getRemoteConfigRegexRulesUseCase.regexPasswordUpperCaseRule

    val regexPasswordSpecialCharRule: String
        get() = getRemoteConfigRegexRulesUseCase.regexPasswordSpecialCharRule

    val regexPasswordNumberRule: String
        get() = getRemoteConfigRegexRulesUseCase.regexPasswordNumberRule

    /**
     * The account id and country come from the stored preferences, not from the caller. Each call
     * adds a new subscription without disposing earlier ones.
     */
    fun updatePassword(currentPassword: String, newPassword: String) {
        disposables.add(
            personRepository.updatePassword(prefs.wiredAccountId, currentPassword, newPassword, prefs.wiredCountry)
                .compose(applySchedulers())
                .subscribeWith(ViewModelConsumer(updatePassword))
        )
    }

    fun trackScreenChangePassword() {
        managePasswordScreenTracker.execute()
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
