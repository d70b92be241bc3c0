/*
 * Holds the ready-to-show content of the home passes screen: texts, Int icon values and visibility
 * flags for the passes, gift codes, transaction history, help and plug-and-charge tiles, plus an
 * error string.
 */
package unnamed

data class HomePassesScreenUiModel(
    val screenTitle: String,
    val screenSubtitle: String,
    val passesText: String,
    val passesIcon: Int,
    val showGiftCodes: Boolean,
    val giftCodesText: String,
    val giftCodesIcon: Int,
    val showTransactionsHistory: Boolean,
    val transactionsHistoryText: String,
    val transactionsHistoryIcon: Int,
    val showHelp: Boolean,
    val helpIcon: Int,
    val helpSectionTitle: String,
    val helpText: String,
    val helpScreenTitle: String,
    val plugAndChargeTitle: String,
    val plugAndChargeIcon: Int,
    val showPlugAndChargeTile: Boolean,
    val error: String
)
