package unnamed

/**
 * Password hint and the texts of the password rules, shown under the password field of the
 * sign-up form (PasswordInput.initHintWording).
 */
data class SignUpRegexWording(
    val passwordSasHint: String,
    val passwordUpperCaseRegex: String,
    val passwordLowerCaseRegex: String,
    val passwordNumberRegex: String,
    val passwordCharactersRegex: String,
    val passwordspecialCharRegex: String
)
