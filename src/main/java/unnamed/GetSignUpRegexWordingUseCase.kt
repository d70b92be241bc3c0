package unnamed

import com.pelderio.core.getOrKey

/**
 * Wording of the password rules of the sign-up form; the rules themselves come from the remote
 * config (PasswordRegexProvider).
 */
class GetSignUpRegexWordingUseCase(private val wording: Map<String, String>) {

    fun execute(): SignUpRegexWording = SignUpRegexWording(
        passwordSasHint = wording.getOrKey("signup_password_sas"),
        passwordUpperCaseRegex = wording.getOrKey("signup_password_rule_uppercase"),
        passwordLowerCaseRegex = wording.getOrKey("signup_password_rule_lowercase"),
        passwordNumberRegex = wording.getOrKey("signup_password_rule_number"),
        passwordCharactersRegex = wording.getOrKey("signup_password_rule_8caracters"),
        passwordspecialCharRegex = wording.getOrKey("signup_password_rule_special_char")
    )
}
