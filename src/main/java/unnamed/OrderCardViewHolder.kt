/*
 * RecyclerView holder that binds an order item to a profile order card.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.pelderio.trackorder.ui.features.profile.ProfileOrderCardView

class OrderCardViewHolder(
    private val profileOrderCardView: ProfileOrderCardView,
    private val orderClickListener: OrderClickListener? = null,
) : RecyclerView.ViewHolder(profileOrderCardView) {

    fun bindData(orderItem: ProfileOrderItem) = profileOrderCardView.run {
        bindOrder(orderItem)
        // The click handler is set again on every bind, so a recycled card reports the item bound
        // last; a null listener ignores clicks.
        setOnClickListener { orderClickListener?.onOrderClick(orderItem.orderUiModel) }
    }
}
