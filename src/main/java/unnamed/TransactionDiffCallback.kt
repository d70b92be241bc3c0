/*
 * Tells DiffUtil how TransactionUI rows compare when the list updates.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.pelderio.zepass.ui.feature.zepasstransactions.model.TransactionUI

class TransactionDiffCallback : DiffUtil.ItemCallback<TransactionUI>() {

    override fun areItemsTheSame(oldItem: TransactionUI, newItem: TransactionUI): Boolean {
        // This is an identity check, so an equal copy of a transaction is treated as a different
        // item.
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: TransactionUI, newItem: TransactionUI): Boolean {
        // Only startDate is compared, so changes to other fields do not trigger a rebind.
        return oldItem.startDate == newItem.startDate
    }
}
