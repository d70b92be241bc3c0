package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the contracts list (ContractListAdapter): a contract, the show/hide-expired expander or
 * the expired data plan entry, each drawing its ContractItem.
 */
abstract class ContractBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(contractItem: ContractItem)
}
