/*
 * Base holder for charge history list rows, whose subclasses override bind to render an item.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ChargeHistoryViewHolder(
    itemView: View,
    chargeHistoryWording: ChargeHistoryWording,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Either callback may be null, and this default version ignores every argument.
     */
    open fun bind(chargeHistoryItem: ChargeHistoryItem, onClick: (() -> Unit)?, onLongClick: (() -> Unit)?) {
        // Default implementation does nothing
    }
}
