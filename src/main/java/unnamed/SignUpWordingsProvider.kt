/*
 * ViewModel that supplies the sign-up screens with their texts, error strings, legal-notice link
 * and password rules by forwarding each request to one injected source. It holds no state of its
 * own, so every property getter calls its source again on each read and nothing is cached here.
 * Several sources are imported under alias names, so the constructor parameter names describe the
 * role each source plays here rather than its class's own name.
 */
package unnamed
import unnamed.LegalWording as GetSignUpScreenWordingUseCase
import unnamed.PasswordRegexProvider as GetRemoteConfigRegexRulesUseCase
import unnamed.SignupErrorMessages as GetGigyaErrorStringUseCase
import unnamed.SignupErrorUseCase as GetSignUpScreenErrorWordingUseCase
import unnamed.SignupTexts as GetSignUpScreenFormWordingUseCase
import androidx.lifecycle.ViewModel

class SignUpWordingsProvider(
    private val getSignUpScreenWordingUseCase: GetSignUpScreenWordingUseCase,
    private val getSignUpScreenErrorWordingUseCase: GetSignUpScreenErrorWordingUseCase,
    private val getGigyaErrorStringUseCase: GetGigyaErrorStringUseCase,
    private val getSignUpScreenFormWordingUseCase: GetSignUpScreenFormWordingUseCase,
    private val getSignUpRegexWordingUseCase: GetSignUpRegexWordingUseCase,
    private val getRemoteConfigRegexRulesUseCase: GetRemoteConfigRegexRulesUseCase,
    private val getChannelsCommunicationWordingUseCase: GetChannelsCommunicationWordingUseCase,
    private val getCguLegalNoticeUseCase: GetCguLegalNoticeUseCase
) : ViewModel() {
    /**
     * Computed on each access, so repeated reads call execute again.
     */
    val signUpScreenWording: SignUpScreenWording
        get() = getSignUpScreenWordingUseCase.execute()

    /**
     * displayMode defaults to false; a null code is passed through unchanged for the source to
     * handle.
     */
    fun getGigyaErrorString(code: Int?, displayMode: Boolean = false): String =
        getGigyaErrorStringUseCase.execute(code, displayMode)

    val signUpErrorWording: SignUpErrorWording
        get() = getSignUpScreenErrorWordingUseCase.execute()

    /**
     * The flag is forwarded as-is; this class never interprets it, and the same applies to
     * getCguLegalNoticeUrl.
     */
    fun getChannelsCommunicationWording(calledBySignUp: Boolean): ChannelsCommunicationWording =
        getChannelsCommunicationWordingUseCase.execute(calledBySignUp)

    fun getCguLegalNoticeUrl(calledBySignUp: Boolean): String = getCguLegalNoticeUseCase.execute(calledBySignUp)

    val signUpScreenFormWording: SignUpFormWording
        get() = getSignUpScreenFormWordingUseCase.execute()

    val signUpRegexWording: SignUpRegexWording
        get() = getSignUpRegexWordingUseCase.execute()

    /**
     * All five password rules come from the single regex-rules source, each read again on every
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
}
