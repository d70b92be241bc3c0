/*
 * Data holder for an optional code string, null by default.
 */
package unnamed

data class ColorMarketingDomain(val code: String? = null)
