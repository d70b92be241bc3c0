/*
 * Holds the text labels for gift card list items, including status flags and placeholder values.
 */
package unnamed

data class GiftCardItemListWording(
    val newFlag: String,
    val expiredFlag: String,
    val emptyFlag: String,
    val mockBalanceTitle: String,
    val mockNumberPrefix: String,
    val mockExpirationPrefix: String,
    val mockAssociationPrefix: String,
    val manageCode: String,
    val associatePncLabel: String
)
