/*
 * Checks a pass activation code against a regex pattern taken from remote config.
 */
package unnamed

class ValidatePassNumberUseCase(
    private val remoteConfig: RemoteConfig,
    private val wording: Map<String, String>,
) {

    fun execute(passNumber: String): ValidationResult {
        val trimmedNumber = passNumber.trim()

        // Inputs shorter than three characters after trimming fail early as Invalid, without a
        // wording message.
        if (trimmedNumber.length < 3) {
            return ValidationResult.Invalid
        }

        // The pattern is read and compiled on every call; an invalid pattern makes toRegex throw.
        // matches must cover the whole string, and a mismatch returns the wording text for the
        // key.
        val pattern = remoteConfig.getString("mobilize_regex_pass_activation_code")
        val regex = pattern.toRegex()

        // The pattern is matched against the trimmed input
        return if (regex.matches(trimmedNumber)) {
            ValidationResult.Valid
        } else {
            ValidationResult.Failure(WordingUtils.getOrKey(wording, "ze_pass_activate_wrong_regex"))
        }
    }
}
