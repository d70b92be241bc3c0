/*
 * Turns an order UI model into a selectable track-order list item, labelled from its timeline.
 */
package unnamed

import com.pelderio.core.ui.model.trackorder.OrderUiModel
import com.pelderio.core.ui.model.trackorder.TimeLineStatus
import java.util.Locale

fun OrderUiModel.toOrderSelectionUiModel(
    orderInProgressLabel: String,
    selectedOrderId: String? = null
): TrackOrderItem.Order {
    // The label is the title of the first PENDING timeline item, or orderInProgressLabel if no
    // item is pending; selection is true only when orderId equals selectedOrderId.
    return TrackOrderItem.Order(
        orderId = orderId,
        uuid = uuid,
        order = this,
        pictureUrl = renditionUrl,
        label = timelineItems
            .find { it.timeLineStatus == TimeLineStatus.PENDING }
            ?.title ?: orderInProgressLabel,
        modelName = productName.uppercase(Locale.getDefault()),
        false,
        isCurrentlySelected = orderId == selectedOrderId,
        version = version
    )
}
