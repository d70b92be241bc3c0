package unnamed

/**
 * Only Failure carries an error message; Valid and Invalid carry none.
 */
sealed class ValidationResult(val isValid: Boolean, val errorWhenNotValid: String) {
    object Valid : ValidationResult(true, "")
    data class Failure(val error: String) : ValidationResult(false, error)
    object Invalid : ValidationResult(false, "")
}
