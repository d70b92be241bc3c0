/*
 * Data holder for eight withdraw wording strings, with value equality and copy.
 */
package unnamed

data class WithdrawWording(
    val title: String,
    val areYouSureTitle: String,
    val withdrawIntro: String,
    val currentLabel: String,
    val basicLabel: String,
    val basicPrice: String,
    val subNote: String,
    val withdrawCta: String
)
