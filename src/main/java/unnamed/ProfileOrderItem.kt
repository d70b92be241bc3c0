package unnamed

import com.pelderio.core.ui.model.trackorder.OrderUiModel

/**
 * Equality and hashing depend only on orderUiModel, the sole constructor property.
 */
data class ProfileOrderItem(
        val orderUiModel: OrderUiModel
) : ViewTypedItem() {
    // View type of the order entry in the profile list
    override val viewType: Int
        get() = 3
}
