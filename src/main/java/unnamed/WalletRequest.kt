/*
 * Request payload with an optional funding provider name, null by default.
 */
package unnamed

data class WalletRequest(val fundingProviderName: String? = null)
