/*
 * Single-method listener invoked with the order model of a clicked order.
 */
package unnamed

import com.pelderio.core.ui.model.trackorder.OrderUiModel

fun interface OrderClickListener {
    fun onOrderClick(orderUiModel: OrderUiModel)
}
