/*
 * Carries two nullable strings, plugsurfing and rci, compared by value.
 */
package unnamed

data class PrivacyPolicies(
    val plugsurfing: String?,
    val rci: String?
)
