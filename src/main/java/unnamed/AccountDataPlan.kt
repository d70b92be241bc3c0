/*
 * Data holder for an account's optional email, null by default.
 */
package unnamed

data class AccountDataPlan(val email: String? = null)
