/*
 * Bundles invoice tile content: a visibility flag, two text labels and a drawable resource id for
 * the icon.
 */
package unnamed

import androidx.annotation.DrawableRes

data class InvoicesSectionTileWording(val isInvoiceBlockVisible: Boolean,
                                      val previousSubscriptionsSectionTitle: String,
                                      val previousInvoices: String,
                                      @DrawableRes val invoiceIcon: Int,
)
