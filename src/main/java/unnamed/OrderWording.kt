/*
 * Holds four wording strings for order screens, with data-class equality and copy.
 */
package unnamed

data class OrderWording (
    val estimatedDeliveryLegalText: String,
    val noOrderInformationText: String,
    val errorRefreshAvailableText: String,
    val genericRefreshCtaText: String,
) {
    /**
     * Prints all four fields as name=value, in declaration order.
     */
    override fun toString(): String {
        return "OrderWording(estimatedDeliveryLegalText=$estimatedDeliveryLegalText, noOrderInformationText=$noOrderInformationText, errorRefreshAvailableText=$errorRefreshAvailableText, genericRefreshCtaText=$genericRefreshCtaText)"
    }
}
