package unnamed

/**
 * Only FailureValidation carries an error message; Valid and Invalid carry none.
 */
sealed class ValidationResult(val isValid: Boolean, val errorWhenNotValid: String) {
    object Valid : ValidationResult(true, "")
    data class FailureValidation(val error: String) : ValidationResult(false, error)
    object Invalid : ValidationResult(false, "")
}
