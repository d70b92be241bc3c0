/*
 * Exposes five password rule patterns as strings read from remote config under fixed keys. Each
 * getter calls getString on every access instead of caching, so callers always see the
 * repository's current value.
 */
package unnamed

class PasswordRegexProvider(private val remoteConfigRepository: RemoteConfig) {

    /**
     * Lookups use these exact strings, so each must match a key defined in remote config.
     */
    companion object {
        private const val REGEX_PASSWORD_LENGTH_RULE = "regex_password_8caracters"
        private const val REGEX_PASSWORD_LOWER_CASE_RULE = "regex_password_lowercase"
        private const val REGEX_PASSWORD_UPPER_CASE_RULE = "regex_password_uppercase"
        private const val REGEX_PASSWORD_NUMBER_RULE = "regex_password_number"
        private const val REGEX_PASSWORD_SPECIAL_CHAR_RULE = "regex_password_special_char"
    }

    /**
     * Returned as a raw string, so compiling and matching the pattern is left to the caller.
     */
    val regexPasswordLengthRule: String
        get() = remoteConfigRepository.getString(REGEX_PASSWORD_LENGTH_RULE)
    val regexPasswordLowerCaseRule: String
        get() = remoteConfigRepository.getString(REGEX_PASSWORD_LOWER_CASE_RULE)
    val regexPasswordUpperCaseRule: String
        get() = remoteConfigRepository.getString(REGEX_PASSWORD_UPPER_CASE_RULE)
    val regexPasswordNumberRule: String
        get() = remoteConfigRepository.getString(REGEX_PASSWORD_NUMBER_RULE)
    val regexPasswordSpecialCharRule: String
        get() = remoteConfigRepository.getString(REGEX_PASSWORD_SPECIAL_CHAR_RULE)
}
