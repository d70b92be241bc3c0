package unnamed

import com.pelderio.core.ui.model.trackorder.OrderUiModel
import com.pelderio.core.ui.model.trackorder.TimeLineStatus
import java.util.Locale

fun OrderUiModel.toOrderSelectionUiModel(
    orderInProgressLabel: String,
    selectedOrderId: String? = null
): TrackOrderItem.Order {
    return TrackOrderItem.Order(
        orderId = orderId,
        uuid = uuid,
        orderUiModel = this,
        imageUrl = renditionUrl,
        status = timelineItems
            .find { it.timeLineStatus == TimeLineStatus.PENDING }
            ?.title ?: orderInProgressLabel,
        technicalName = productName.uppercase(Locale.getDefault()),
        false,
        isSelected = orderId == selectedOrderId,
        version = version
    )
}
