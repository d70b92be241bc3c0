/*
 * Groups a list of transactions under one month label string.
 */
package unnamed

import com.pelderio.zepass.ui.feature.zepasstransactions.model.TransactionUI

data class MonthTransactionUI(
    val month: String,
    val transactions: List<TransactionUI>
)
