/*
 * Supplies an email field's placeholder, text and custom validation result.
 */
package unnamed

interface EmailFieldConfig {
    fun customValidation(): Boolean

    val placeholder: String
    val emailText: String
}
