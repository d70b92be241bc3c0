/*
 * Immutable content for a smart-charge pop-up: an icon resource int plus three text strings.
 */
package unnamed

data class SmartChargePopUpDomain(val icon: Int,
                                  val title: String,
                                  val subsTitle: String,
                                  val actionButton: String)
