/*
 * Binds one transaction row: copies the city or station name, the amount with currency and the
 * start date into the row's views, and makes the whole row clickable.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelderio.zepass.ui.feature.zepasstransactions.model.TransactionUI

class TransactionViewHolder(val binding: TransactionItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(transactionUI: TransactionUI, clickListener: TransactionClickListener2?) {
        binding.cityStationName.text = transactionUI.cityStationName
        binding.amountCurrency.text = transactionUI.amountCurrency
        binding.startDate.text = transactionUI.startDate
        // The listener is set again on each bind, so a recycled row reports the transaction bound
        // last; a null listener makes clicks do nothing.
        itemView.setOnClickListener {
            bindClickListener(clickListener, transactionUI, it)
        }
    }

    private fun bindClickListener(clickListener: TransactionClickListener2?, item: TransactionUI, view: View) {
        clickListener?.onItemClicked(item)
    }
}
