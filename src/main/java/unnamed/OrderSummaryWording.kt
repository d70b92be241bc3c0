/*
 * Display strings for an order summary screen: section labels, subscription and commitment texts,
 * and the confirm button label; the constructor needs all eleven.
 */
package unnamed

data class OrderSummaryWording(
        val screenTitle: String,
        val paymentMethodLabel: String,
        val billingAddressLabel: String,
        val shippingAddressLabel: String,
        val fiscalIdLabel: String,
        val provinceLabel: String,
        val subscriptionHeader: String,
        val feeTitle: String,
        val comitmentPeriodTitle: String,
        val comitmentNote: String,
        val confirmButton: String,
)
