/*
 * Shows TransactionUI items in a RecyclerView list, and TransactionDiffCallback decides which rows
 * changed. Each new row inflates transaction_item and builds a TransactionItemBinding from three
 * required TextViews. Binding a row passes the item at that position and the current listener to
 * the holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import com.dacia.mydacia.one.fr.R
import com.pelderio.zepass.ui.feature.zepasstransactions.model.TransactionUI
import unnamed.BindingViews as ViewFinder
import unnamed.TransactionClickListener2 as TransactionClickListener

class TransactionsAdapter : ListAdapter<TransactionUI, TransactionViewHolder>(TransactionDiffCallback()) {

    /**
     * Read at bind time, so a listener set later reaches only rows bound after the change.
     */
    var transactionsListener: TransactionClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.transaction_item, parent, false)
        // Id of the child view that could not be found, for the error message
        var missingId = R.id.amount_currency_tv
        val amountCurrencyTv = ViewFinder.findChildView(R.id.amount_currency_tv, view) as TextView?
        if (amountCurrencyTv != null) {
            // missingId moves ahead before each lookup, so the error names the first absent view;
            // if city_station_tv is missing, the message names it and not start_date_tv.
            missingId = R.id.city_station_tv
            val cityStationTv = ViewFinder.findChildView(R.id.city_station_tv, view) as TextView?
            if (cityStationTv != null) {
                missingId = R.id.start_date_tv
                val startDateTv = ViewFinder.findChildView(R.id.start_date_tv, view) as TextView?
                if (startDateTv != null) {
                    // The cast of the root throws ClassCastException if the layout root is not a
                    // ConstraintLayout.
                    val binding = TransactionItemBinding(view as ConstraintLayout, amountCurrencyTv, cityStationTv, startDateTv)
                    return TransactionViewHolder(binding)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(getItem(position), transactionsListener)
    }
}
