/*
 * Receives the transaction whose list item was clicked.
 */
package unnamed

import com.pelderio.zepass.ui.feature.zepasstransactions.model.TransactionUI

interface TransactionClickListener2 {
    fun onItemClicked(transaction: TransactionUI)
}
