/*
 * Paging adapter with one row per month, compared by MonthDiffCallback. Each row holds a nested
 * list driven by its own TransactionsAdapter, and the click listener stored here is handed to that
 * inner adapter on every bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R

/**
 * The charge pass's transactions, paged by month: each row shows the month and, under it, that
 * month's transactions; a click on one goes to the listener.
 */
class MonthTransactionAdapter :
    PagingDataAdapter<MonthTransactionUI, MonthTransactionAdapter.MonthViewHolder>(MonthDiffCallback()) {

    /**
     * Null until setMonthTransactionsListener is called; rows already bound keep the old listener
     * until they are bound again.
     */
    private var listener: TransactionClickListener2? = null

    fun setMonthTransactionsListener(listener: TransactionClickListener2) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MonthViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_month_transactions, parent, false))

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        // Paging yields null for placeholders; such rows are not bound.
        getItem(position)?.let { holder.bind(it, listener) }
    }

    class MonthViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val month: TextView = view.findViewById(R.id.month_tv)
        /**
         * One inner adapter per holder, attached to the inner list once at creation; recycling
         * only swaps its list and listener.
         */
        private val transactions = TransactionsAdapter().also {
            view.findViewById<RecyclerView>(R.id.month_transactions_list).adapter = it
        }

        fun bind(item: MonthTransactionUI, listener: TransactionClickListener2?) {
            month.text = item.month
            // The listener is set before the new list arrives, so the new rows get the current
            // listener.
            transactions.transactionsListener = listener
            transactions.submitList(item.transactions)
        }
    }
}
