/*
 * Holds a validation outcome as a success flag and an optional error message, which defaults to
 * null.
 */
package unnamed

data class ValidationResult2(
    val successful : Boolean,
    val errorMessage : String? = null
) {
    override fun toString(): String = "ValidationResult(successful=$successful, errorMessage=$errorMessage)"
}
