/*
 * Text labels for gift code association and balance display.
 */
package unnamed

data class PncGiftCodeAssociationWording(
    val giftCodeAssociatePncLabel: String,
    val alreadyAssociatedToGiftCodeLabel: String,
    val notAssociatedToAnyGiftCodeLabel: String,
    val balanceLabel: String
)
