/*
 * Holds an optional registration country code, null by default.
 */
package unnamed

data class RegistrationCountry(val code: String? = null)
